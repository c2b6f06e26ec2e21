/*
 * Reports the outcome of sending an interview. A negative result code or an empty reply shows a
 * failure toast and leaves InductionActivity open. Otherwise a success toast is shown and the
 * activity finishes.
 */
package com.beldelin.kkzhaoC.Activity;

import android.widget.Toast;

import com.beldelin.kkzhaoC.service.ReplyCallback;
import com.beldelin.kkzhaoC.utils.StringUtils;

class SendInterviewCallback implements ReplyCallback {
	final InductionActivity activity;

	SendInterviewCallback(InductionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReply(int resultCode, String msg, int cmdCode) {
		if (resultCode < 0 || StringUtils.isEmpty(msg)) {
			Toast.makeText(activity, "发送面试失败", Toast.LENGTH_SHORT).show();
		}else {
			Toast.makeText(activity, "发送面试成功", Toast.LENGTH_SHORT).show();
			activity.finish();
		}
	}
}
