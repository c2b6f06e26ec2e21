/*
 * Opens CommonConstantActivity2 on the WORKYEAR list and sends TalenSearchMore's current
 * jobYearKey along as Position; the answer returns through the activity's onActivityResult.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.view.View;

/** Picks the 工作年限 (WORKYEAR); the choice comes back as request 102. */
class WorkExpMoreClickListener implements View.OnClickListener {
	final TalenSearchMore activity;

	WorkExpMoreClickListener(TalenSearchMore activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, CommonConstantActivity2.class);
		intent.putExtra("CONSTANT", "WORKYEAR");
		intent.putExtra("Position", activity.jobYearKey);
		activity.startActivityForResult(intent, 102);
	}
}
