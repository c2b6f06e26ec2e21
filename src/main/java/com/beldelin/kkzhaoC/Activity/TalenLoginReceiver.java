/*
 * On LOGIN_EVENT it resets startIndex to 0 before requestTalents, so loading starts from the
 * beginning. On LOGOUT_EVENT it clears the adapter if one exists. Other actions are ignored.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class TalenLoginReceiver extends BroadcastReceiver {

	final TalenAtctivity activity;

	TalenLoginReceiver(TalenAtctivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		if ("LOGIN_EVENT".equals(action)) {
			activity.startIndex = 0;
			activity.requestTalents();
		} else if ("LOGOUT_EVENT".equals(action)) {
			if (activity.talentAdapter != null)
				activity.talentAdapter.clearAll();
		}
	}
}
