/*
 * Forwards clicks to TalenSearchListActivity.showEducationWindow, passing the clicked view along;
 * it keeps no state of its own.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;

class RecordClickListener implements View.OnClickListener {
	final TalenSearchListActivity activity;

	RecordClickListener(TalenSearchListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.showEducationWindow(v);

	}

}
