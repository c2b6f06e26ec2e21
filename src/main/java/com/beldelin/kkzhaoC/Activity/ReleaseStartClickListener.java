/*
 * Opens ReleaseActivity from InRecruitActivityNew with plain startActivity; unlike the job-detail
 * screens, no result is requested.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.view.View;

class ReleaseStartClickListener implements View.OnClickListener {
	final InRecruitActivityNew activity;

	ReleaseStartClickListener(InRecruitActivityNew activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, ReleaseActivity.class);
		activity.startActivity(intent);
	}
}
