/*
 * Opens CommonConstantActivity2 with CONSTANT=SALARY and the current salaryKey as Position. The
 * choice returns to the search activity's onActivityResult with request code 103.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.view.View;

class TalenSalaryClickListener implements View.OnClickListener {

	final TalenSearchActivity activity;

	TalenSalaryClickListener(TalenSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(activity, CommonConstantActivity2.class);
		intent.putExtra("CONSTANT", "SALARY");
		intent.putExtra("Position", activity.salaryKey);
		activity.startActivityForResult(intent, 103);

	}
}
