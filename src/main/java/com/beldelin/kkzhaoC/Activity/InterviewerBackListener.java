/*
 * Back button handler for the interviewer details screen: unregisters its DataManager callback
 * under id 26, then finishes the activity.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;

import com.beldelin.kkzhaoC.service.DataManager;

class InterviewerBackListener implements View.OnClickListener {
	final InterviewerDetailsActivity activity;

	InterviewerBackListener(InterviewerDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		DataManager.getInstance().unregisterCallback(26, activity);
		activity.finish();
	}
}
