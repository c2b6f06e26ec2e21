/*
 * Applies the reply to publishing a job posting in JobInfoActivity. On success the raw JSON is
 * logged and parsed into a string-keyed map, UpdateDate is copied into the position when present,
 * the duty state becomes 1 and the position is re-bound through bindPosition. Otherwise only a
 * failure toast is shown.
 */
package com.beldelin.kkzhaoC.Activity;

import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.beldelin.kkzhaoC.service.ReplyCallback;
import com.beldelin.kkzhaoC.utils.Logger;
import com.beldelin.kkzhaoC.utils.StringUtils;

import java.util.Map;

class JobInfoPublishCallback implements ReplyCallback {
    final JobInfoActivity activity;

    JobInfoPublishCallback(JobInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReply(int taskType, String result, int taskId) {
        if (taskType >= 0 && !StringUtils.isBlank(result)) {
            // Logging comes before parsing, so the raw reply reaches the log even if parsing
            // throws.
            Logger.log("AppDebug", "返回的json为" + result);
            Map<String, Object> returnPositions = JSON.parseObject(result,
                    new JobInfoPublishTypeRef(this));

            if (returnPositions.get("UpdateDate") != null) {
                // toString then Long.valueOf accepts UpdateDate as a JSON number or a numeric
                // string, e.g. 1700 or "1700" both give 1700L.
                activity.jobPosition.setUpdateDate(Long.valueOf(returnPositions.get("UpdateDate").toString()));
            }
            activity.jobPosition.setDutyState(1);
            activity.bindPosition(activity.jobPosition);

            Toast.makeText(activity.getApplicationContext(),
                    "发布成功", 2000).show();
        } else {
            Toast.makeText(activity.getApplicationContext(),
                    "发布失败", 2000).show();
        }
    }
}
