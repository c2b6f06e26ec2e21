/*
 * Handles the reply to the show center's video-list request. It replaces videoList with the parsed
 * CorpMedia items, updates the video count label and the adapter, and then recomputes the video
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

class VideoListCallback implements ReplyCallback {

	final CompanyShowCenterActivity activity;
	
	VideoListCallback(CompanyShowCenterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReply(int replyId, String rawData, int id) {
		if (replyId >= 0 && !StringUtils.isEmpty(rawData)) {

			Map<String, Object> data = JSON.parseObject(rawData, new VideoMapTypeReference(this));
			if (data.get("UCMediaList") != null) {
				// Removing the list from itself empties it, so each reply replaces the old items.
				activity.videoList.removeAll(activity.videoList);
				activity.videoList.addAll(JSON.parseArray(data.get("UCMediaList")
						.toString(), CorpMedia.class));
				if(activity.videoList != null && activity.videoList.size() > 0){
					activity.videoLayout.setVisibility(View.VISIBLE);
					// The server's TotalNum wins over the local size; e.g. TotalNum 7 with 3
					// parsed items gives the label 7.
					if(data.get("TotalNum") != null){
						activity.videoNumView.setText(data.get("TotalNum")+"个视频");
					}else{
						activity.videoNumView.setText(activity.videoList.size()+"个视频");
					}
					Logger.debug("ACME", "ShowCenterActivity ==> TASK_JNI_GET_USER_MEDIALIST if (listData != null && listData.size() > 0) {");
					activity.videoAdapter.notifyDataSetChanged();
					// The arrows are recomputed after the adapter change, on both branches,
					// including an emptied list.
					activity.updateVideoArrows();
				} else {
					// An empty array sets the label to zero and leaves videoLayout's visibility as
					// it was.
					activity.videoNumView.setText("0个视频");
					activity.videoAdapter.notifyDataSetChanged();
					activity.updateVideoArrows();
				}
			}

		}
		
	}
	
}
