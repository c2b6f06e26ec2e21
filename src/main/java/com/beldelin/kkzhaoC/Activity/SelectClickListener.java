package com.beldelin.kkzhaoC.Activity;

import android.view.View;

/** Applies the chosen filters: result 1000 makes the results reload. */
class SelectClickListener implements View.OnClickListener {
	final TalenSearchMore activity;

	SelectClickListener(TalenSearchMore activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.setResult(1000);
		activity.finish();
	}
}
