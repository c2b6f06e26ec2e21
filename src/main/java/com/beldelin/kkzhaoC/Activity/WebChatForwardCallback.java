/*
 * Shows a success toast for forwarding to a chat when the reply has a non-negative result and
 * non-empty data. Failures show nothing.
 */
package com.beldelin.kkzhaoC.Activity;

import android.widget.Toast;

import com.beldelin.kkzhaoC.service.ReplyCallback;
import com.beldelin.kkzhaoC.utils.StringUtils;

class WebChatForwardCallback implements ReplyCallback {
	final InfoFlowWebTextActivity activity;
	WebChatForwardCallback(InfoFlowWebTextActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReply(int result, String data, int requestID) {
		if (result >= 0 && !StringUtils.isEmpty(data)) {
			Toast.makeText(activity.getApplicationContext(), "转载到对话成功", 2000).show();
		}
	}

}
