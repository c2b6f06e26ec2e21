/*
 * Exit button for CreatEmployActivity. It drops the activity's DataManager registration for
 * callback type 9 and then finishes the activity.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;

import com.beldelin.kkzhaoC.service.DataManager;

class CreateEmployExitClickListener implements View.OnClickListener {

	final CreatEmployActivity activity;
	
	CreateEmployExitClickListener(CreatEmployActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		// Unregistered before finish, so DataManager no longer holds the activity for that type.
		DataManager.getInstance().unregisterCallback(9,
				activity);
		activity.finish();
	}

	
}
