/*
 * A tap opens the constant picker CommonConstantActivity2 from TalenSearchMore; the pick arrives
 * later through that activity's result.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.view.View;

/** Picks the 期望薪资 (SALARY); the choice comes back as request 103. */
class SalaryMoreClickListener implements View.OnClickListener {
	final TalenSearchMore activity;

	SalaryMoreClickListener(TalenSearchMore activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, CommonConstantActivity2.class);
		intent.putExtra("CONSTANT", "SALARY");
		// salaryKey, the choice made so far, goes to the picker as Position.
		intent.putExtra("Position", activity.salaryKey);
		activity.startActivityForResult(intent, 103);
	}
}
