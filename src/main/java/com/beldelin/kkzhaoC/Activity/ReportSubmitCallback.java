/*
 * Shows a toast with the report result. It reports success when requestID is non-negative and
 * serialID is non-empty, and failure in every other case, including a negative id or an empty
 * serial.
 */
package com.beldelin.kkzhaoC.Activity;

import android.widget.Toast;

import com.beldelin.kkzhaoC.service.ReplyCallback;
import com.beldelin.kkzhaoC.utils.StringUtils;

class ReportSubmitCallback implements ReplyCallback
{
	final ReportActivity activity;
	ReportSubmitCallback(ReportActivity activity)
	{
		this.activity = activity;
	}
	@Override
	public void onReply(int requestID, String serialID, int eventType)
	{
		if(requestID >= 0 && !StringUtils.isEmpty(serialID))
		{
			Toast.makeText(activity.getApplicationContext(), "举报提交成功", 2000).show();
		}
		else
		{
			Toast.makeText(activity.getApplicationContext(), "举报提交失败", 2000).show();
		}
	}

}
