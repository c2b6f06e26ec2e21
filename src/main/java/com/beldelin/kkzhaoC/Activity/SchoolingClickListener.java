/*
 * A tap opens the constant picker CommonConstantActivity2 from TalenSearchMore; the pick arrives
 * later through that activity's result.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.view.View;

/** Picks the 最低学历 (DEGREE); the choice comes back as request 101. */
class SchoolingClickListener implements View.OnClickListener {
	final TalenSearchMore activity;

	SchoolingClickListener(TalenSearchMore activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, CommonConstantActivity2.class);
		intent.putExtra("CONSTANT", "DEGREE");
		// diplomaKey, the choice made so far, goes to the picker as Position.
		intent.putExtra("Position", activity.diplomaKey);
		activity.startActivityForResult(intent, 101);
	}
}
