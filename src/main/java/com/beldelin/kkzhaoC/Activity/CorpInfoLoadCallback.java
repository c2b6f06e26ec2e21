/*
 * Applies the company-info reply to CompanyRecordActivity. On success it parses the JSON into a
 * CorpInfo, stores it on the activity and binds it to the views.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.beldelin.kkzhaoC.bean.CorpInfo;
import com.beldelin.kkzhaoC.service.ReplyCallback;
import com.beldelin.kkzhaoC.utils.StringUtils;

class CorpInfoLoadCallback implements ReplyCallback {

	final CompanyRecordActivity activity;
	
	CorpInfoLoadCallback(CompanyRecordActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onReply(int replyId, String rawData, int id) {
		
		if(replyId >= 0 && !StringUtils.isEmpty(rawData)) {

			activity.corpInfo = JSON.parseObject(rawData,CorpInfo.class);
			activity.bindCorpInfo(activity.corpInfo);

		}

		// These steps run whether or not the reply succeeded, so the spinner and the progress
		// dialog are cleared either way.
		activity.scrollView.scrollTo(0, 0);
		activity.titleBar.setLoadingVisibility(View.GONE);
		activity.progressDialog.dismiss();
		
	}
	
}
