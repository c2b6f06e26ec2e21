/*
 * Shows the result of an unfavourite request as a toast. The request counts as failed when the
 * status is negative or the reply text is empty; the third value is ignored.
 */
package com.beldelin.kkzhaoC.adapter;

import android.widget.Toast;

import com.beldelin.kkzhaoC.service.ReplyCallback;
import com.beldelin.kkzhaoC.utils.StringUtils;

class UnfavoriteCallback implements ReplyCallback {

	final UnfavoriteClickListener listener;

	UnfavoriteCallback(UnfavoriteClickListener l) {
		listener = l;
	}

	@Override
	public void onReply(int arg0, String arg1, int arg2) {
		if (arg0 < 0 || StringUtils.isEmpty(arg1)) {
			Toast.makeText(listener.adapter.context, "取消收藏失败",
					2000).show();
		} else {
			Toast.makeText(listener.adapter.context, "取消收藏成功",
					2000).show();
		}
	}

}
