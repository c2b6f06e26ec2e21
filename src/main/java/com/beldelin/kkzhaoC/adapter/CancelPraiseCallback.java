/*
 * Applies a cancel-praise reply to the item at the captured position. On success its approval flag
 * becomes 0, its count drops by one (5 becomes 4) and the list refreshes. Any other reply only
 * shows a failure toast.
 */
package com.beldelin.kkzhaoC.adapter;

import android.widget.Toast;

import com.beldelin.kkzhaoC.service.ReplyCallback;
import com.beldelin.kkzhaoC.utils.StringUtils;

class CancelPraiseCallback implements ReplyCallback {
	
	final InfoFlowAdapter adapter;
	
    private final int position;

	CancelPraiseCallback(InfoFlowAdapter adapter, int position) {
		super();
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onReply(int errCode, String replyMessage, int dateStamp) {
		// Success needs both a non-negative errCode and a non-empty message, so errCode 0 with an
		// empty message counts as failure.
		if (errCode >= 0 && !StringUtils.isEmpty(replyMessage)) {
			adapter.feedItems.get(position).setAprvFlag(0);
			adapter.feedItems.get(position).setAprvNum(adapter.feedItems.get(position).getAprvNum() - 1L);
			adapter.notifyDataSetChanged();
			
			Toast.makeText(adapter.context, "取消赞成功", 2000).show();
		}
		else
			Toast.makeText(adapter.context, "取消赞失败", 2000).show();
	}
}
