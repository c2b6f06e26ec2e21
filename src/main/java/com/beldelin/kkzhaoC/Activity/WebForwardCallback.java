/*
 * Shows a success toast for forwarding to info updates when the reply has a non-negative result
 * and non-empty data.
 */
package com.beldelin.kkzhaoC.Activity;

import android.widget.Toast;

import com.beldelin.kkzhaoC.service.ReplyCallback;
import com.beldelin.kkzhaoC.utils.StringUtils;

class WebForwardCallback implements ReplyCallback {
	final InfoFlowWebTextActivity activity;

	WebForwardCallback(InfoFlowWebTextActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReply(int result, String data, int requestID) {
		if (result >= 0 && !StringUtils.isEmpty(data)) {
			Toast.makeText(activity, "转载到信息动态成功", 2000).show();
		}
	}

}
