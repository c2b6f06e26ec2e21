/*
 * On any click, finishes the TalenSearchActivity it was built with; it keeps no other state.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;

class TalenSearchCloseListener implements View.OnClickListener {

	final TalenSearchActivity activity;

	TalenSearchCloseListener(TalenSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
