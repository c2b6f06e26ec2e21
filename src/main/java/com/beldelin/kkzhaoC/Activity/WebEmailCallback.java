/*
 * Reports the outcome of sending an email with a toast. It shows success when the reply has a
 * non-negative result and non-empty data, and failure otherwise.
 */
package com.beldelin.kkzhaoC.Activity;

import android.widget.Toast;

import com.beldelin.kkzhaoC.service.ReplyCallback;
import com.beldelin.kkzhaoC.utils.StringUtils;

class WebEmailCallback implements ReplyCallback {
	final InfoFlowWebTextActivity activity;

	WebEmailCallback(InfoFlowWebTextActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReply(int result, String data, int requestID) {
		if (result >= 0 && !StringUtils.isEmpty(data)) {
			Toast.makeText(activity.getApplicationContext(), "邮件发送成功", 2000).show();
		} else {
			Toast.makeText(activity.getApplicationContext(), "邮件发送失败", 2000).show();
		}
	}

}
