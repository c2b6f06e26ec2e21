/*
 * Opens ReleaseActivity from InRecruitActivity with startActivity, so no result comes back to the
 * list screen.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.view.View;

class ReleaseClickListener implements View.OnClickListener {
	final InRecruitActivity activity;

	ReleaseClickListener(InRecruitActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(activity, ReleaseActivity.class);
		activity.startActivity(intent);
	}
}
