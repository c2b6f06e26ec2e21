/*
 * Parses a media-list JSON reply into a map and replaces the contents of audioMedia with the
 * UCMediaList entries as CorpMedia. The audio preview is then shown if the list is not empty.
 */
package com.beldelin.kkzhaoC.Activity;

import com.alibaba.fastjson.JSON;
import com.beldelin.kkzhaoC.bean.CorpMedia;
import com.beldelin.kkzhaoC.service.ReplyCallback;
import com.beldelin.kkzhaoC.utils.Logger;
import com.beldelin.kkzhaoC.utils.StringUtils;

import java.util.HashMap;

class ShowCenterMediaListSecond implements ReplyCallback {

	final ShowCenterActivity activity;

	ShowCenterMediaListSecond(ShowCenterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReply(int errorCode, String errorInfo, int type) {
		// errorInfo carries the JSON body. A negative code or empty text returns early and leaves
		// audioMedia untouched.
		if (errorCode < 0 || StringUtils.isEmpty(errorInfo)) {
			return;
		}
		
		HashMap<String, Object> dataMap = JSON.parseObject(errorInfo, new ShowCenterMediaListSecondType(this));
		if (dataMap.get("UCMediaList") != null) {
			// Removing the list from itself empties it in place, keeping the same list object. A
			// missing UCMediaList leaves the old entries unchanged.
			activity.audioMedia
					.removeAll(activity.audioMedia);
			activity.audioMedia.addAll(JSON.parseArray(
					dataMap.get("UCMediaList")
							.toString(),
					CorpMedia.class));
			if (activity.audioMedia != null && activity.audioMedia.size() > 0) {
				Logger.log(
						"BELDELIN",
						"ShowCenterActivity ==> TASK_JNI_GET_USER_MEDIALIST if (listData != null && listData.size() > 0) {");
				activity.showAudioPreview(activity.audioMedia);
			}
		}
	}

}
