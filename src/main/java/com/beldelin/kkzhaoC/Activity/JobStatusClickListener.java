/*
 * A tap opens the constant picker CommonConstantActivity2 from TalenSearchMore and returns at
 * once; the pick arrives later through that activity's result.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.view.View;

/** Picks the 求职状态 (JOBSTATE); the choice comes back as request 104. */
class JobStatusClickListener implements View.OnClickListener {
	final TalenSearchMore activity;

	JobStatusClickListener(TalenSearchMore activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, CommonConstantActivity2.class);
		intent.putExtra("CONSTANT", "JOBSTATE");
		// jobStatusKey, the choice made so far, goes to the picker as Position.
		intent.putExtra("Position", activity.jobStatusKey);
		activity.startActivityForResult(intent, 104);
	}
}
