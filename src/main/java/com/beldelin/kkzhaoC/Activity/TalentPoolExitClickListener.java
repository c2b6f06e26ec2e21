package com.beldelin.kkzhaoC.Activity;

import android.view.View;

/** The title bar's back icon: leaves the pool as the back key does. */
class TalentPoolExitClickListener implements View.OnClickListener {
	final TalentPoolActivity activity;

	TalentPoolExitClickListener(TalentPoolActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}
}
