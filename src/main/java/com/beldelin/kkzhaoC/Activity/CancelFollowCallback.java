/*
 * Handles the unfollow reply sent by CancelFollowClickListener, reaching the activity through that
 * listener. A non-negative id with non-empty data sets follow state 0 and rebinds the page;
 * anything else only shows a failure toast.
 */
package com.beldelin.kkzhaoC.Activity;

import android.widget.Toast;

import com.beldelin.kkzhaoC.service.ReplyCallback;
import com.beldelin.kkzhaoC.utils.StringUtils;

class CancelFollowCallback implements ReplyCallback {

	final CancelFollowClickListener owner;
	
	CancelFollowCallback(CancelFollowClickListener owner) {
		this.owner = owner;
	}
	
	@Override
	public void onReply(int replyId, String rawData, int id) {

		if (replyId >= 0 && !StringUtils.isEmpty(rawData)) {

			// Local state changes only after the server confirms, and bindCorpInfo then redraws
			// the page from it.
			owner.activity.corpInfo.setFollowState(0);
			owner.activity.bindCorpInfo(owner.activity.corpInfo);
			
			Toast.makeText(owner.activity, "取消关注成功", 2000).show();
			
		} else {

			Toast.makeText(owner.activity, "取消关注失败", 2000).show();
		}
		
	}
	
}
