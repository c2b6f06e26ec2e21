/*
 * Opens CommonConstantActivity2 with CONSTANT=WORKYEAR and the current workYearKey as Position.
 * The choice returns to the search activity's onActivityResult with request code 102.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.view.View;

class TalenWorkYearClickListener implements View.OnClickListener {

	final TalenSearchActivity activity;

	TalenWorkYearClickListener(TalenSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(activity, CommonConstantActivity2.class);
		intent.putExtra("CONSTANT", "WORKYEAR");
		intent.putExtra("Position", activity.workYearKey);
		activity.startActivityForResult(intent, 102);
	}

}
