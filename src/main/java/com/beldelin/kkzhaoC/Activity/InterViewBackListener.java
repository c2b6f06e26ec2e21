/*
 * Back button handler: unregisters the activity's DataManager callback under id 22, then finishes
 * the activity.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;

import com.beldelin.kkzhaoC.service.DataManager;

class InterViewBackListener implements View.OnClickListener {
	final InterViewAcitivity activity;

	InterViewBackListener(InterViewAcitivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		DataManager.getInstance().unregisterCallback(22, activity);
		activity.finish();
	}
}
