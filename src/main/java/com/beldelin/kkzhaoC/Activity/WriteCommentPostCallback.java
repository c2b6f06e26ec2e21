package com.beldelin.kkzhaoC.Activity;

import android.widget.Toast;

import com.beldelin.kkzhaoC.service.ReplyCallback;
import com.beldelin.kkzhaoC.utils.StringUtils;

/**
 * Tells whether the server took the comment (task 1002135 or 1002160); the screen has already
 * returned it.
 */
class WriteCommentPostCallback implements ReplyCallback {
	final WriteCommentActivity activity;

	WriteCommentPostCallback(WriteCommentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReply(int status, String result, int uniqueId) {
		if (status >= 0 && !StringUtils.isEmpty(result)) {
			Toast.makeText(activity.getApplicationContext(), "评论发表成功", Toast.LENGTH_SHORT).show();
		} else {
			Toast.makeText(activity.getApplicationContext(), "评论发表失败", Toast.LENGTH_SHORT).show();
		}
	}
}
