/*
 * Applies the reply to cancelling a job posting in JobInfoActivity. On success the result is
 * parsed into a string-keyed map, UpdateDate is copied into the position when present, the duty
 * state is set to 0 and the whole position is re-bound through bindPosition. A negative taskType
 * or a blank result only shows a failure toast.
 */
package com.beldelin.kkzhaoC.Activity;

import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.beldelin.kkzhaoC.service.ReplyCallback;
import com.beldelin.kkzhaoC.utils.Logger;
import com.beldelin.kkzhaoC.utils.StringUtils;

import java.util.Map;

class JobInfoCancelPublishCallback implements ReplyCallback {
    final JobInfoActivity activity;

    JobInfoCancelPublishCallback(JobInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReply(int taskType, String result, int taskId) {
        if (taskType >= 0 && !StringUtils.isBlank(result)) {
            Map<String, Object> returnPositions = JSON.parseObject(result,
                    new JobInfoCancelPublishTypeRef(this));

            if (returnPositions.get("UpdateDate") != null) {
                // toString then Long.valueOf accepts UpdateDate as a JSON number or a numeric
                // string, e.g. 1700 or "1700" both give 1700L.
                activity.jobPosition.setUpdateDate(Long.valueOf(returnPositions.get("UpdateDate").toString()));
            }
            activity.jobPosition.setDutyState(0);
            // The screen is refreshed by re-binding the whole position rather than changing one
            // label, so anything bound from dutyState is updated as well.
            activity.bindPosition(activity.jobPosition);

            Logger.log("AppDebug", "返回的json为" + result);
            Toast.makeText(activity.getApplicationContext(),
                    "取消发布成功", 2000).show();
        } else {
            Toast.makeText(activity.getApplicationContext(),
                    "取消发布失败", 2000).show();
        }
    }
}
