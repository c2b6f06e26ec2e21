package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.view.View;

/** Opens the further filters; their "select" answers 1000, which reloads the results. */
class MoreClickListener implements View.OnClickListener {
	final TalenSearchListActivity activity;

	MoreClickListener(TalenSearchListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivityForResult(new Intent(activity, TalenSearchMore.class), 100);
	}
}
