/*
 * Handles the reply to the show center's audio-list request. It parses the JSON into a map,
 * replaces the activity's audioList with the parsed CorpMedia items, and updates the count label,
 * the layout and the adapter. A negative reply id, empty data or a missing UCMediaList key leaves
 * the list and the views untouched.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.beldelin.kkzhaoC.bean.CorpMedia;
import com.beldelin.kkzhaoC.service.ReplyCallback;
import com.beldelin.kkzhaoC.utils.Logger;
import com.beldelin.kkzhaoC.utils.StringUtils;

import java.util.Map;

class AudioListCallback implements ReplyCallback {

	final CompanyShowCenterActivity activity;
	
	AudioListCallback(CompanyShowCenterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReply(int replyId, String rawData, int id) {
		if (replyId >= 0 && !StringUtils.isEmpty(rawData)) {

			// AudioMapTypeReference supplies the HashMap<String, Object> target, so fastjson
			// returns a generic map rather than a bean.
			Map<String, Object> data = JSON.parseObject(rawData, new AudioMapTypeReference(this));
			if (data.get("UCMediaList") != null) {
				// Removing the list from itself empties it, so each reply replaces the old items
				// instead of appending to them.
				activity.audioList.removeAll(activity.audioList);
				activity.audioList.addAll(JSON.parseArray(data.get("UCMediaList")
						.toString(), CorpMedia.class));
				if(activity.audioList != null && activity.audioList.size() > 0){
					activity.audioLayout.setVisibility(View.VISIBLE);
					// The server's TotalNum wins over the local size; e.g. TotalNum 12 with 5
					// parsed items gives the label 12.
					if(data.get("TotalNum") != null){
						activity.audioNumView.setText(data.get("TotalNum")+"个音频");
					}else{
						activity.audioNumView.setText(activity.audioList.size()+"个音频");
					}
					Logger.debug("ACME", "ShowCenterActivity ==> TASK_JNI_GET_USER_MEDIALIST if (listData != null && listData.size() > 0) {");
					activity.audioAdapter.notifyDataSetChanged();
				} else {
					// An empty UCMediaList array sets the label to zero but leaves audioLayout's
					// visibility as it was.
					activity.audioNumView.setText("0个音频");
					activity.audioAdapter.notifyDataSetChanged();
				}
			}

		}
		
	}
	
}
