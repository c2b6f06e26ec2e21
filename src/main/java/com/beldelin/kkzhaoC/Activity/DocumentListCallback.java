/*
 * Handles the reply to the show center's document-list request. It parses the JSON into a map,
 * replaces docList with the parsed CorpMedia items, and updates the count label, the layout and
 * the adapter. A negative id, empty data or a missing UCMediaList key leaves everything untouched.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.beldelin.kkzhaoC.bean.CorpMedia;
import com.beldelin.kkzhaoC.service.ReplyCallback;
import com.beldelin.kkzhaoC.utils.Logger;
import com.beldelin.kkzhaoC.utils.StringUtils;

import java.util.Map;

class DocumentListCallback implements ReplyCallback {

	final CompanyShowCenterActivity activity;
	
	DocumentListCallback(CompanyShowCenterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReply(int replyId, String rawData, int id) {
		if (replyId >= 0 && !StringUtils.isEmpty(rawData)) {

			Map<String, Object> data = JSON.parseObject(rawData, new DocumentMapTypeReference(this));
			if (data.get("UCMediaList") != null) {
				// Removing the list from itself empties it, so each reply replaces the old items.
				activity.docList.removeAll(activity.docList);
				activity.docList.addAll(JSON.parseArray(data.get("UCMediaList")
						.toString(), CorpMedia.class));
				if(activity.docList != null && activity.docList.size() > 0){
					activity.docLayout.setVisibility(View.VISIBLE);
					// The server's TotalNum wins over the local size; e.g. TotalNum 20 with 8
					// parsed items gives the label 20.
					if(data.get("TotalNum") != null){
						activity.docNumView.setText(data.get("TotalNum")+"个文档");
					}else{
						activity.docNumView.setText(activity.docList.size()+"个文档");
					}
					Logger.debug("ACME", "ShowCenterActivity ==> TASK_JNI_GET_USER_MEDIALIST if (listData != null && listData.size() > 0) {");
				}else{
					// An empty array sets the label to zero and leaves docLayout's visibility as
					// it was.
					activity.docNumView.setText("0个文档");
				}
				// Called on both branches, so the adapter also redraws after the list is cleared
				// to empty.
				activity.docAdapter.notifyDataSetChanged();
			}

		}
		
	}
	
}
