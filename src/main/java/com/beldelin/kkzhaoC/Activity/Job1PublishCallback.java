/*
 * Applies the reply to publishing a job posting in JobInfoActivity1. On success the raw JSON is
 * logged and parsed into a string-keyed map, UpdateDate is copied into the position when present,
 * the duty state becomes 1 and the button text switches to cancelling. Otherwise only a failure
 * toast is shown.
 */
package com.beldelin.kkzhaoC.Activity;

import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.beldelin.kkzhaoC.service.ReplyCallback;
import com.beldelin.kkzhaoC.utils.Logger;
import com.beldelin.kkzhaoC.utils.StringUtils;

import java.util.Map;

class Job1PublishCallback implements ReplyCallback {

    final JobInfoActivity1 activity;

    Job1PublishCallback(JobInfoActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void onReply(int taskType, String result, int taskId) {
        if (taskType >= 0 && !StringUtils.isBlank(result)) {
            // Logging before parsing means the raw reply still reaches the log if parsing then
            // throws.
            Logger.log("AppDebug", "返回的json为" + result);
            Map<String, Object> returnPositions = JSON.parseObject(result,
                    new Job1PublishTypeRef(this));
            if (returnPositions.get("UpdateDate") != null) {
                // toString then Long.valueOf accepts UpdateDate as a JSON number or a numeric
                // string, e.g. 1700 or "1700" both give 1700L.
                activity.jobPosition.setUpdateDate(Long.valueOf(returnPositions.get("UpdateDate").toString()));
            }
            activity.jobPosition.setDutyState(1);
            activity.cancelText.setText("取消发布");
            Toast.makeText(activity.getApplicationContext(),
                    "发布成功", 2000).show();
        } else {
            Toast.makeText(activity.getApplicationContext(),
                    "发布失败", 2000).show();
        }
    }
}
