/*
 * A tap opens the constant picker CommonConstantActivity2 from TalenSearchMore; the pick arrives
 * later through that activity's result.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.view.View;

/** Picks the 工作性质 (WORKNATURE); the choice comes back as request 107. */
class NatureClickListener implements View.OnClickListener {
	final TalenSearchMore activity;

	NatureClickListener(TalenSearchMore activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, CommonConstantActivity2.class);
		intent.putExtra("CONSTANT", "WORKNATURE");
		// jobTypeKey, the choice made so far, goes to the picker as Position.
		intent.putExtra("Position", activity.jobTypeKey);
		activity.startActivityForResult(intent, 107);
	}
}
