/*
 * Shows a success toast for a report submission reply, using the application context. A negative
 * status or blank reply returns silently with no message.
 */
package com.beldelin.kkzhaoC.Activity;

import android.widget.Toast;

import com.beldelin.kkzhaoC.service.ReplyCallback;
import com.beldelin.kkzhaoC.utils.StringUtils;

class ReportResultCallback implements ReplyCallback
{
    final ReportActivity activity;

    ReportResultCallback(ReportActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onReply(int status, String infoStr, int arg1)
    {
        if(status < 0 || StringUtils.isBlank(infoStr))
        {
            return;
        }

        Toast.makeText(activity.getApplicationContext(), "举报提交成功",
                2000).show();
    }

    
}
