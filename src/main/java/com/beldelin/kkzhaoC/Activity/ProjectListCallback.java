/*
 * ReplyCallback that loads the talent project list for RecordPreviewActivity. It parses the JSON
 * reply into a map, appends the ProjList entries to projectItems as UserProject objects, refreshes
 * projectAdapter and shows the project section; if the list is absent it hides the section. The
 * scroll view is reset to the top after every reply.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.beldelin.kkzhaoC.bean.UserProject;
import com.beldelin.kkzhaoC.service.ReplyCallback;
import com.beldelin.kkzhaoC.utils.Logger;
import com.beldelin.kkzhaoC.utils.StringUtils;

import java.util.Map;

class ProjectListCallback implements ReplyCallback {
    ProjectListCallback(RecordPreviewActivity activity) {
        this.activity = activity;
    }

    final RecordPreviewActivity activity;

    @Override // com.beldelin.kkzhaoC.service.ReplyCallback
    public void onReply(int cmd, String data, int rspcode) {
        Logger.log("BELDELIN", "TASK_JNI_GET_USER_TALENTPROJECT返回的json为：" + data);
        // A negative cmd or empty data skips all parsing and leaves the section's visibility as it
        // was.
        if (cmd >= 0 && !StringUtils.isEmpty(data)) {
            Map<String, Object> response = JSON.parseObject(data, new ProjectMapTypeToken(this));
            if (response == null || response.get("ProjList") == null) {
                activity.projectExperienceView.setVisibility(View.GONE);
            } else {
                // 解析项目经验列表
                Logger.log("BELDELIN", "已经进入了projectList的更新界面");
                Logger.log("BELDELIN", response.get("ProjList").toString());

                // Items are appended rather than replaced, so a second reply adds to the existing
                // list.
                activity.projectItems.addAll(JSON.parseArray(response.get("ProjList").toString(), UserProject.class));
                activity.projectAdapter.notifyDataSetChanged(); // 更新适配器和列表框
                activity.projectExperienceView.setVisibility(View.VISIBLE);
            }
        }
        activity.scrollView.scrollTo(0, 0);
    }
}
