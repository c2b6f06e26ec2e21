/*
 * Toasts the result of the forward request from FeedForwardClickListener through the listener's
 * adapter context; no item data changes.
 */
package com.beldelin.kkzhaoC.adapter;

import android.widget.Toast;

import com.beldelin.kkzhaoC.service.ReplyCallback;
import com.beldelin.kkzhaoC.utils.StringUtils;

class FeedForwardCallback implements ReplyCallback {
	
	final FeedForwardClickListener listener;

	FeedForwardCallback(FeedForwardClickListener listener) {
		super();
		this.listener = listener;
	}

	@Override
	public void onReply(int errCode, String replyMessage, int dateStamp) {
		// Success needs a non-negative errCode and a non-empty message.
		if (errCode >= 0 && !StringUtils.isEmpty(replyMessage))
			Toast.makeText(listener.adapter.context, "转载成功", 2000).show();
		else
			Toast.makeText(listener.adapter.context, "转载失败", 2000).show();
	}
}
