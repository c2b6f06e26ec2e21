/*
 * Forwards clicks to TalenSearchListActivity.ShowWorkExp, passing the clicked view along; it keeps
 * no state of its own.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;

class WorkExpClickListener implements View.OnClickListener {
	final TalenSearchListActivity activity;

	WorkExpClickListener(TalenSearchListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.ShowWorkExp(v);

	}
}
