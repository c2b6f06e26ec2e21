/*
 * Reports the result of an email send from JobInfoActivity with a short toast. It counts success
 * as a non-negative taskType with a non-blank result; taskId is not used.
 */
package com.beldelin.kkzhaoC.Activity;

import android.widget.Toast;

import com.beldelin.kkzhaoC.service.ReplyCallback;
import com.beldelin.kkzhaoC.utils.StringUtils;

class JobInfoEmailCallback implements ReplyCallback {
    final JobInfoActivity activity;

    JobInfoEmailCallback(JobInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReply(int taskType, String result, int taskId) {
        if (taskType >= 0 && !StringUtils.isBlank(result)) {
            Toast.makeText(activity.getApplicationContext(), "邮件发送成功", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity.getApplicationContext(), "邮件发送失败", Toast.LENGTH_SHORT).show();
        }
    }
}
