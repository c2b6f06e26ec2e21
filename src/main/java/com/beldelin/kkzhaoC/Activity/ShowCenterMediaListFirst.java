/*
 * Parses a media-list JSON reply into a map and replaces the contents of albumMedia with the
 * UCMediaList entries as CorpMedia. The album preview is then shown if the list is not empty.
 */
package com.beldelin.kkzhaoC.Activity;

import com.alibaba.fastjson.JSON;
import com.beldelin.kkzhaoC.bean.CorpMedia;
import com.beldelin.kkzhaoC.service.ReplyCallback;
import com.beldelin.kkzhaoC.utils.Logger;
import com.beldelin.kkzhaoC.utils.StringUtils;

import java.util.HashMap;

class ShowCenterMediaListFirst implements ReplyCallback {

	final ShowCenterActivity activity;

	ShowCenterMediaListFirst(ShowCenterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReply(int errorCode, String errorInfo, int type) {
		// errorInfo carries the JSON body. A negative code or empty text returns early and leaves
		// albumMedia untouched.
		if (errorCode < 0 || StringUtils.isEmpty(errorInfo)) {
			return;
		}
		
		HashMap<String, Object> dataMap = JSON.parseObject(errorInfo, new ShowCenterMediaListFirstType(this));
		if (dataMap.get("UCMediaList") != null) {
			// Removing the list from itself empties it in place, so the activity keeps the same
			// list object. A missing UCMediaList leaves the old entries unchanged.
			activity.albumMedia
					.removeAll(activity.albumMedia);
			activity.albumMedia.addAll(JSON.parseArray(
					dataMap.get("UCMediaList")
							.toString(),
					CorpMedia.class));
			if (activity.albumMedia != null && activity.albumMedia.size() > 0) {
				Logger.log(
						"BELDELIN",
						"ShowCenterActivity ==> TASK_JNI_GET_USER_MEDIALIST if (listData != null && listData.size() > 0) {");
				activity.showAlbumPreview(activity.albumMedia);
			}
		}

	}
}
