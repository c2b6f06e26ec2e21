/*
 * Calls InRecruitActivity.updateRefreshState with the activity's current autoUpdate value; how
 * that state changes is decided inside the method.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;

class RightClickListener implements View.OnClickListener {
	final InRecruitActivity activity;

	RightClickListener(InRecruitActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.updateRefreshState(activity.autoUpdate);
	}
}
