/*
 * Shows a toast for the result of changing the background image. Success needs a non-negative
 * status and a non-empty reply; any other reply shows the failure text.
 */
package com.beldelin.kkzhaoC.Activity;

import android.widget.Toast;

import com.beldelin.kkzhaoC.service.ReplyCallback;
import com.beldelin.kkzhaoC.utils.StringUtils;

//设置背景图片回调
class SetBackgroundResultCallback implements ReplyCallback{
	final MoreActivity activity;
	SetBackgroundResultCallback(MoreActivity activity){
		this.activity = activity;
	}
	@Override
	public void onReply(int status_code, String reply, int requestId) {
		if (status_code >= 0) {
			if (!StringUtils.isEmpty(reply)) {
				Toast.makeText(activity.getApplicationContext(),"修改背景图片成功", 2000).show();
			} else {
				// An empty reply is treated as failure even when the status is non-negative.
				Toast.makeText(activity.getApplicationContext(),"修改背景图片失败", 2000).show();
			}

		} else {
			Toast.makeText(activity.getApplicationContext(),"修改背景图片失败", 2000).show();
		}
	}
}
