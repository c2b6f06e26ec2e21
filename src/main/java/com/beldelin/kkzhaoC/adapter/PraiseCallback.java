/*
 * Applies a praise reply to the item at the captured position. On success its approval flag
 * becomes 1, its count rises by one (5 becomes 6) and the list refreshes. Any other reply only
 * shows a failure toast.
 */
package com.beldelin.kkzhaoC.adapter;

import android.widget.Toast;

import com.beldelin.kkzhaoC.service.ReplyCallback;
import com.beldelin.kkzhaoC.utils.StringUtils;

class PraiseCallback implements ReplyCallback {
	
	final InfoFlowAdapter adapter;
	
    private final int position;

	PraiseCallback(InfoFlowAdapter adapter, int position) {
		super();
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onReply(int errCode, String replyMessage, int dateStamp) {
		// Success needs a non-negative errCode and a non-empty message.
		if (errCode >= 0 && !StringUtils.isEmpty(replyMessage)) {
			adapter.feedItems.get(position).setAprvFlag(1);
			adapter.feedItems.get(position).setAprvNum(adapter.feedItems.get(position).getAprvNum() + 1L);
			adapter.notifyDataSetChanged();
			
			Toast.makeText(adapter.context, "赞成功", 2000).show();
		}
		else
			Toast.makeText(adapter.context, "赞失败", 2000).show();
	}
}
