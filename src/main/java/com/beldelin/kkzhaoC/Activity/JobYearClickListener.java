/*
 * Starts CommonConstantActivity2 with CONSTANT set to WORKYEAR and Position set to the activity's
 * current jobYearKey. The choice returns to AddInterViewActivity under request code 102.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.view.View;

class JobYearClickListener implements View.OnClickListener {
	final AddInterViewActivity activity;

	JobYearClickListener(AddInterViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(activity, CommonConstantActivity2.class);
		intent.putExtra("CONSTANT", "WORKYEAR");
		intent.putExtra("Position", activity.jobYearKey);
		activity.startActivityForResult(intent, 102);
	}
}
