/*
 * Loads the full job position for JobInfoActivity1 from a JSON reply. It replaces
 * activity.jobPosition with the parsed JobPosition, binds it to the views and sets pendingFlag.
 * Replies with a negative taskType or a blank result are ignored. Any exception while parsing or
 * binding is caught and printed instead of being thrown, so it does not reach the caller.
 */
package com.beldelin.kkzhaoC.Activity;

import com.alibaba.fastjson.JSON;
import com.beldelin.kkzhaoC.bean.JobPosition;
import com.beldelin.kkzhaoC.service.ReplyCallback;
import com.beldelin.kkzhaoC.utils.Logger;
import com.beldelin.kkzhaoC.utils.StringUtils;

class JobDetailCallback implements ReplyCallback {
    final JobInfoActivity1 activity;

    JobDetailCallback(JobInfoActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void onReply(int taskType, String result, int taskId) {
        Logger.log("logName", "(status >= 0) 获取企业工作详情 " + (taskType >= 0)
                + " (!StringUtils.isBlank(json)) "
                + !StringUtils.isBlank(result) + "   " + taskType + "     "
                + result);
        if (taskType >= 0 && !StringUtils.isBlank(result)) {
            try {
                if (activity.jobPosition == null) {
                    activity.bindPositionData(activity.jobPosition);
                }
                // This object replaces the one the activity held. The apply and publish callbacks
                // in this package later update and re-bind activity.jobPosition, so they work on
                // this instance.
                activity.jobPosition = JSON.parseObject(result, JobPosition.class);
                if (activity.jobPosition != null) {
                    activity.bindPositionData(activity.jobPosition);
                    // pendingFlag is set only after a non-null parse has been bound. A JSON null
                    // or a parse exception leaves it as it was.
                    activity.pendingFlag = true;
                }
                Logger.log("logName", "当前是职位的详细信息");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
