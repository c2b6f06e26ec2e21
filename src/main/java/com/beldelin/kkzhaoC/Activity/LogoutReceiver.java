/*
 * Reacts to four broadcast actions for the init activity. A logout event ends the session and
 * returns to the login screen. The message, clear-count and login events rebuild the tabs. Any
 * other action is ignored.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.beldelin.kkzhaoC.login.LoginManager;

class LogoutReceiver extends BroadcastReceiver {
	final InitActivity activity;

	LogoutReceiver(InitActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		if ("LOGOUT_EVENT".equals(action)) {
			// The logout is started asynchronously and the logged-out state is saved before
			// navigating away.
			LoginManager.getInstance().logoutAsync();
			LoginManager.getInstance().saveLogoutState();
			Intent logoutIntent = new Intent(activity, LoginActivity.class);
			// FLAG_ACTIVITY_CLEAR_TOP removes the activities above an existing login screen in the
			// task.
			logoutIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			activity.startActivity(logoutIntent);
			activity.finish();
		} else if ("com.BeldeLin.action.MESSAGE_EVENT".equals(action)) {
			// All three remaining actions make the same initTabs call.
			activity.initTabs();
		} else if ("CLEARNum".equals(action)) {
			activity.initTabs();
		} else if ("LOGIN_EVENT".equals(action)) {
			activity.initTabs();
		}
	}
}
