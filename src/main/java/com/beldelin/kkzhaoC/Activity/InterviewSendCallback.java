/*
 * Handles the reply to sending an interview notice. It shows a success or failure toast and closes
 * the screen only on success.
 */
package com.beldelin.kkzhaoC.Activity;

import android.widget.Toast;

import com.beldelin.kkzhaoC.common.ActivityStack;
import com.beldelin.kkzhaoC.service.ReplyCallback;
import com.beldelin.kkzhaoC.utils.StringUtils;

class InterviewSendCallback implements ReplyCallback {
	final InterviewNoticeActivity activity;

	InterviewSendCallback(InterviewNoticeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReply(int result, String response, int flag) {

		// 8 is View.GONE; the progress indicator is hidden before any outcome check.
		activity.titleBar.setProgressVisibility(8);
		if (result >= 0 && !StringUtils.isEmpty(response)) {
			// The application context is used because the activity is finished on the next line.
			Toast.makeText(activity.getApplicationContext(), "发送面试成功", 2000).show();
			// The activity is closed through ActivityStack rather than by calling finish directly.
			ActivityStack.getInstance().finishActivity(activity);
		} else {
			Toast.makeText(activity, "发送面试失败",2000).show();
		}

	}
}
