/*
 * Handles the reply to a video-intro upload. A non-negative id with non-empty data records the
 * uploaded Video's FID on the activity's corpInfo and shows a success toast; anything else only
 * shows a failure toast.
 */
package com.beldelin.kkzhaoC.Activity;

import android.widget.Toast;

import com.beldelin.kkzhaoC.bean.Video;
import com.beldelin.kkzhaoC.service.ReplyCallback;
import com.beldelin.kkzhaoC.utils.StringUtils;

class VideoUploadCallback implements ReplyCallback {

	final CompanyRecordActivity activity;
	
	/**
	 * The uploaded video, held from request time so its FID can be saved once the server confirms.
	 */
	private final Video video;
	
	VideoUploadCallback(CompanyRecordActivity activity, Video video) {
		this.activity = activity;
		
		this.video = video;
	}
	
	@Override
	public void onReply(int replyId, String rawData, int id) {
		
		if(replyId >= 0 && !StringUtils.isEmpty(rawData)) {
			
			// Only the FID is stored; the page is not rebound here, and corpInfo must already be
			// set.
			activity.corpInfo.setVideoFID(video.getFID());
			Toast.makeText(activity.getApplicationContext(), "视频简介上传成功", 2000).show();

		}else {
			Toast.makeText(activity.getApplicationContext(), "视频简介上传失败", 2000).show();
		}
		
	}
	
}
