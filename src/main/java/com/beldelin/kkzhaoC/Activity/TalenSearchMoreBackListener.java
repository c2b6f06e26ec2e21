package com.beldelin.kkzhaoC.Activity;

import android.view.View;

/** Leaves the filters without applying them to the shown results. */
class TalenSearchMoreBackListener implements View.OnClickListener {
	final TalenSearchMore activity;

	TalenSearchMoreBackListener(TalenSearchMore activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
