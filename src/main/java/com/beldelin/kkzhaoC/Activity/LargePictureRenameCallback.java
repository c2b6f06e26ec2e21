/*
 * Reports a rename request's outcome as a toast. A negative error code or empty reply text counts
 * as failure; any other reply counts as success.
 */
package com.beldelin.kkzhaoC.Activity;

import android.widget.Toast;

import com.beldelin.kkzhaoC.service.ReplyCallback;
import com.beldelin.kkzhaoC.utils.StringUtils;

class LargePictureRenameCallback implements ReplyCallback {

	final ShowLargePictureActivity activity;

	LargePictureRenameCallback(ShowLargePictureActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReply(int errorCode, String errorInfo, int type) {
		if (errorCode < 0 || StringUtils.isEmpty(errorInfo)) {
			Toast.makeText(activity, "修改名称失败", 2000).show();
		} else {
			Toast.makeText(activity, "修改名称成功", 2000).show();
		}
	}
}
