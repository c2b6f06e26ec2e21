/*
 * Applies the reply to cancelling a job posting in JobInfoActivity1. On success the result is
 * parsed as a string-keyed map, UpdateDate is copied into the position when present, the duty
 * state is set to 0 and the button text changes back to offering publication. A negative taskType
 * or a blank result only shows a failure toast and leaves the position unchanged.
 */
package com.beldelin.kkzhaoC.Activity;

import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.beldelin.kkzhaoC.service.ReplyCallback;
import com.beldelin.kkzhaoC.utils.Logger;
import com.beldelin.kkzhaoC.utils.StringUtils;

import java.util.Map;

class Job1CancelPublishCallback implements ReplyCallback {
    final JobInfoActivity1 activity;

    Job1CancelPublishCallback(JobInfoActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void onReply(int taskType, String result, int taskId) {
        if (taskType >= 0 && !StringUtils.isBlank(result)) {
            // The TypeReference subclass carries the HashMap<String, Object> generic type, so
            // fastjson returns a map instead of a bean.
            Map<String, Object> returnPositions = JSON.parseObject(result,
                    new Job1CancelPublishTypeRef(this));
            if (returnPositions.get("UpdateDate") != null) {
                // Going through toString and Long.valueOf accepts UpdateDate as either a JSON
                // number or a numeric string. For example, 1700 and "1700" both give 1700L.
                activity.jobPosition.setUpdateDate(Long.valueOf(returnPositions.get("UpdateDate").toString()));
            }
            // The state is set locally after the reply, not read from it. 0 is the unpublished
            // value that the publish callback reverses with 1.
            activity.jobPosition.setDutyState(0);
            activity.cancelText.setText("发布职位");
            Logger.log("AppDebug", "返回的json为" + result);
            Toast.makeText(activity.getApplicationContext(),
                    "取消发布成功", 2000).show();
        } else {
            Toast.makeText(activity.getApplicationContext(),
                    "取消发布失败", 2000).show();
        }

    }
}
