package com.beldelin.kkzhaoC.Activity;

import android.view.View;

import com.beldelin.kkzhaoC.service.DataManager;

/**
 * Unregisters this activity's callback 16 before finishing.
 */
class BackClickListener implements View.OnClickListener {
	final InRecruitActivityNew activity;

	BackClickListener(InRecruitActivityNew activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		DataManager.getInstance().unregisterCallback(16,
				activity);
		activity.finish();
	}
}
