/*
 * Reply handler for an email-send request from SendEmailActivity that shows a success or failure
 * toast based on the result code and reply text.
 */
package com.beldelin.kkzhaoC.Activity;

import android.widget.Toast;

import com.beldelin.kkzhaoC.service.ReplyCallback;
import com.beldelin.kkzhaoC.utils.StringUtils;

class EmailSendResultListener implements ReplyCallback {
    final SendEmailActivity activity;

    EmailSendResultListener(SendEmailActivity sendEmailActivity) {
        this.activity = sendEmailActivity;
    }

    @Override
    public void onReply(int result, String param, int taskId) {
        // A negative result or an empty reply counts as failure, and only a non-negative result
        // with non-empty text shows success.
        if (result < 0 || StringUtils.isEmpty(param)) {
            Toast.makeText(this.activity.getApplicationContext(), "邮件发送失败", 2000).show();
        } else {
            Toast.makeText(this.activity.getApplicationContext(), "邮件发送成功", 2000).show();
        }
    }
}
