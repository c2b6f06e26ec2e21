/*
 * Reports the outcome of the delete request sent by VideoDeleteConfirmListener as a toast: success
 * when reqNum is zero or more and the reply text is non-empty, failure otherwise.
 */
package com.beldelin.kkzhaoC.adapter;

import android.widget.Toast;

import com.beldelin.kkzhaoC.service.ReplyCallback;
import com.beldelin.kkzhaoC.utils.StringUtils;

class DeleteResultListener implements ReplyCallback {

	final VideoDeleteConfirmListener deleteListener;

	DeleteResultListener(VideoDeleteConfirmListener deleteConfirmListener) {
		this.deleteListener = deleteConfirmListener;
	}

	@Override
	public void onReply(int reqNum, String reqRep, int reqTime) {
		if (reqNum >= 0 && !StringUtils.isEmpty(reqRep)) {
			Toast.makeText(deleteListener.adapter.context, "刪除视频成功", 2000).show();
		} else {
			Toast.makeText(deleteListener.adapter.context, "刪除视频失败", 2000).show();
		}
	}

}
