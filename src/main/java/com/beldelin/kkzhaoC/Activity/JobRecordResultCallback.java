/*
 * Consumes the work-history reply for the record preview. It parses the JSON into a map, reads its
 * JobRecList array as WorkHistory items, appends them to the activity's list and refreshes the
 * adapter, hiding the section when the list key is absent.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.beldelin.kkzhaoC.bean.WorkHistory;
import com.beldelin.kkzhaoC.service.ReplyCallback;
import com.beldelin.kkzhaoC.utils.Logger;
import com.beldelin.kkzhaoC.utils.StringUtils;

import java.util.Map;

class JobRecordResultCallback implements ReplyCallback {

    final RecordPreviewActivity activity;


    JobRecordResultCallback(final RecordPreviewActivity activity) {
        super();
        this.activity = activity;
    }


    @Override
    public void onReply(int cmd, String value, int result) {
        Logger.log("BELDELIN", "TASK_JNI_GET_USER_TALENTJOBRECORD返回的json为：" + value);

        // A negative command code or an empty reply skips all parsing and leaves the section's
        // visibility as it was.
        if (cmd >= 0 && !StringUtils.isEmpty(value)) {
            Map<String, Object> responseMap = JSON.parseObject(
                value, new ProjectMapTypeRef(this));
            if (responseMap != null && responseMap.get("JobRecList") != null) {
                // Items are appended to the existing list, not swapped in. A second successful
                // reply therefore adds its records again.
                activity.workHistoryItems.addAll(JSON.parseArray(responseMap
                    .get("JobRecList").toString(), WorkHistory.class));
                activity.workHistoryAdapter.notifyDataSetChanged();
                activity.workHistoryView.setVisibility(View.VISIBLE);
            } else {
                Logger.log("BELDELIN", "JobRec转换的Map对象为空");
                activity.workHistoryView.setVisibility(View.GONE);
            }
        }
        // The scroll reset runs on every path, including failure.
        activity.scrollView.scrollTo(0, 0);

    }

}
