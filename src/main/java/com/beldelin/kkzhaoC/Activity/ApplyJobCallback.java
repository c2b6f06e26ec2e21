/*
 * Handles the reply to a job application made from JobInfoActivity1. A non-negative taskType with
 * a non-blank result counts as success: a toast is shown and the position's apply count goes up by
 * one. Any other reply resets applyBefore and applyTime to 0. Both paths re-bind
 * activity.jobPosition so the screen shows the change.
 */
package com.beldelin.kkzhaoC.Activity;

import android.widget.Toast;

import com.beldelin.kkzhaoC.service.ReplyCallback;
import com.beldelin.kkzhaoC.utils.Logger;
import com.beldelin.kkzhaoC.utils.StringUtils;

class ApplyJobCallback implements ReplyCallback {
    final JobInfoActivity1 activity;

    ApplyJobCallback(JobInfoActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void onReply(int taskType, String result, int taskId) {
        Logger.log("logName",
                "(status > 0)" + (taskType >= 0) + "   " + !StringUtils.isBlank(result) + result);
        if (taskType >= 0 && !StringUtils.isBlank(result)) {
            Toast.makeText(activity.getApplicationContext(),"申请成功，7天之内不能重复申请职位", Toast.LENGTH_SHORT).show();
            activity.jobPosition.setApplyCount(activity.jobPosition.getApplyCount() + 1);
            activity.bindPositionData(activity.jobPosition);
        } else {
            activity.jobPosition.setApplyBefore(0);
            activity.jobPosition.setApplyTime(0l);
            activity.bindPositionData(activity.jobPosition);
        }
    }
}
