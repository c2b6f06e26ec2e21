package com.beldelin.kkzhaoC.Activity;

import android.view.View;

/** The title bar's back icon: leaves the results as the back key does. */
class TalenSearchListBackListener implements View.OnClickListener {
	final TalenSearchListActivity activity;

	TalenSearchListBackListener(TalenSearchListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}
}
