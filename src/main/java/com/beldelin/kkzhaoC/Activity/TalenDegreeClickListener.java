/*
 * Opens CommonConstantActivity2 with CONSTANT=DEGREE and the current diplomaKey as Position. The
 * choice returns to the search activity's onActivityResult with request code 101.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.view.View;

class TalenDegreeClickListener implements View.OnClickListener {

	final TalenSearchActivity activity;

	TalenDegreeClickListener(TalenSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(activity, CommonConstantActivity2.class);
		intent.putExtra("CONSTANT", "DEGREE");
		intent.putExtra("Position", activity.diplomaKey);
		activity.startActivityForResult(intent, 101);

	}

}
