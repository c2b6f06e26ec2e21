/*
 * Handles the reply to the show center's photo-list request. It replaces albumList with the parsed
 * CorpMedia items, updates the picture count label and the adapter, and then recomputes the album
 * pager arrows. A negative id, empty data or a missing UCMediaList key leaves everything
 * untouched.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.beldelin.kkzhaoC.bean.CorpMedia;
import com.beldelin.kkzhaoC.service.ReplyCallback;
import com.beldelin.kkzhaoC.utils.Logger;
import com.beldelin.kkzhaoC.utils.StringUtils;

import java.util.Map;

class PhotoListCallback implements ReplyCallback {

	final CompanyShowCenterActivity activity;
	
	PhotoListCallback(CompanyShowCenterActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onReply(int replyId, String rawData, int id) {
		
		if (replyId >= 0 && !StringUtils.isEmpty(rawData)) {

			Map<String, Object> data = JSON.parseObject(rawData, new PhotoMapTypeReference(this));
			if (data.get("UCMediaList") != null) {
				// Removing the list from itself empties it, so each reply replaces the old items.
				activity.albumList.removeAll(activity.albumList);
				activity.albumList.addAll(JSON.parseArray(data.get("UCMediaList")
						.toString(), CorpMedia.class));
				if(activity.albumList != null && activity.albumList.size() > 0){
					activity.albumLayout.setVisibility(View.VISIBLE);
					// The server's TotalNum wins over the local size; e.g. TotalNum 30 with 10
					// parsed items gives the label 30.
					if(data.get("TotalNum") != null){
						activity.picNumView.setText(data.get("TotalNum")+"张图片");
					}else{
						activity.picNumView.setText(activity.albumList.size()+"张图片");
					}
					Logger.debug("ACME", "ShowCenterActivity ==> TASK_JNI_GET_USER_MEDIALIST if (listData != null && listData.size() > 0) {");
					activity.albumAdapter.notifyDataSetChanged();
					// The arrows are recomputed after the adapter change, on both branches,
					// including an emptied list.
					activity.updateAlbumArrows();
				} else {
					// An empty array sets the label to zero and leaves albumLayout's visibility as
					// it was.
					activity.picNumView.setText("0张图片");
					activity.albumAdapter.notifyDataSetChanged();
					activity.updateAlbumArrows();
				}
			}

		}
		
	}
	
}
