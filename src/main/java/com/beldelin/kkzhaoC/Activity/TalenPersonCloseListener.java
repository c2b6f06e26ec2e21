/*
 * On any click, finishes the TalenPersonActivity it was built with; it keeps no other state.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;

class TalenPersonCloseListener implements View.OnClickListener {

	final TalenPersonActivity activity;

	TalenPersonCloseListener(TalenPersonActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
