/*
 * Listens for the clear-number broadcast and passes its ApplyID and DutyID extras to the
 * activity's normalAdapter.clearUnreadCount, then logs the event. Missing extras arrive as 0, and
 * broadcasts with any other action are ignored.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.beldelin.kkzhaoC.utils.Logger;

class ApplyForClearNumberReceiver extends BroadcastReceiver {
	final ApplyForActivity activity;

	ApplyForClearNumberReceiver(ApplyForActivity applyForActivity) {
		activity = applyForActivity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if ("com.BeldeLin.action.clear.number".equals(intent
				.getAction())) {
			long applyId = intent.getLongExtra("ApplyID", 0);
			int dutyId = intent.getIntExtra("DutyID", 0);
			activity.normalAdapter
					.clearUnreadCount(applyId, dutyId);
			Logger.log("ApplyForActivity",
					"收到了广播清除未读数的");
		}
	}
}
