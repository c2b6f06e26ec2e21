/*
 * Handles the follow reply for CompanyRecordActivity. A non-negative id with non-empty data sets
 * follow state 1, rebinds the page and shows a success toast. Anything else only shows a failure
 * toast and leaves the state unchanged.
 */
package com.beldelin.kkzhaoC.Activity;

import android.widget.Toast;

import com.beldelin.kkzhaoC.service.ReplyCallback;
import com.beldelin.kkzhaoC.utils.StringUtils;

class FollowCallback implements ReplyCallback {

	final CompanyRecordActivity activity;
	
	FollowCallback(CompanyRecordActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onReply(int replyId, String rawData, int id) {

		if (replyId >= 0 && !StringUtils.isEmpty(rawData)) {

			activity.corpInfo.setFollowState(1);
			activity.bindCorpInfo(activity.corpInfo);
			Toast.makeText(activity, "关注成功", 2000).show();
			
		} else {
			
			Toast.makeText(activity, "关注失败", 2000).show();

		}
		
	}
	
}
