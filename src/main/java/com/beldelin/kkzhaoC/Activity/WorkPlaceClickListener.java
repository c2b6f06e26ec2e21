package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.view.View;

/** Picks the work place; it comes back as request 10 with result 6666. */
class WorkPlaceClickListener implements View.OnClickListener {
	final TalenSearchMore activity;

	WorkPlaceClickListener(TalenSearchMore activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivityForResult(new Intent(activity, SelectLoaction.class), 10);
	}
}
