/*
 * A tap opens the constant picker CommonConstantActivity2 from TalenSearchMore; the pick arrives
 * later through that activity's result.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.view.View;

/** Picks the 性别 (SEX); the choice comes back as request 109. */
class SexClickListener implements View.OnClickListener {
	final TalenSearchMore activity;

	SexClickListener(TalenSearchMore activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, CommonConstantActivity2.class);
		intent.putExtra("CONSTANT", "SEX");
		// genderKey, the choice made so far, goes to the picker as Position.
		intent.putExtra("Position", activity.genderKey);
		activity.startActivityForResult(intent, 109);
	}
}
