/*
 * Reports a mail-send reply with a toast: success when the id is non-negative and the data is
 * non-empty, failure otherwise. Nothing else on the activity changes.
 */
package com.beldelin.kkzhaoC.Activity;

import android.widget.Toast;

import com.beldelin.kkzhaoC.service.ReplyCallback;
import com.beldelin.kkzhaoC.utils.StringUtils;

class MailSendResultCallback implements ReplyCallback {

	final CompanyRecordActivity activity;
	
	MailSendResultCallback(CompanyRecordActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onReply(int replyId, String rawData, int id) {

		if (replyId >= 0 && !StringUtils.isEmpty(rawData)) {
			
			Toast.makeText(activity.getApplicationContext(), "邮件发送成功", 2000).show();
			
		} else {
			
			Toast.makeText(activity.getApplicationContext(), "邮件发送失败", 2000).show();
		}
		
	}

}
