/*
 * Unregisters InRecruitActivity from DataManager callbacks for 16 before finishing it, so later
 * replies are no longer routed to it.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;

import com.beldelin.kkzhaoC.service.DataManager;

class LeftClickListener implements View.OnClickListener {
	final InRecruitActivity activity;

	LeftClickListener(InRecruitActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		DataManager.getInstance().unregisterCallback(16,
				activity);
		activity.finish();
	}
}
