/*
 * Fills the comment section of JobInfoActivity1 from a comment-list reply. The reply is parsed
 * into a map. When it holds UCCmtList, the list is parsed into UserComment objects and appended to
 * activity.comments, the adapter is notified, the total count is shown and the view-all link stays
 * visible only when TotalNum is above 3. Without a list, the review area and link are hidden and
 * the empty-state layout is shown. A failed or blank reply is only logged.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.beldelin.kkzhaoC.bean.UserComment;
import com.beldelin.kkzhaoC.service.ReplyCallback;
import com.beldelin.kkzhaoC.utils.Logger;
import com.beldelin.kkzhaoC.utils.StringUtils;

import java.util.Map;

class JobInfo1CommentCallback implements ReplyCallback {
    final JobInfoActivity1 activity;

    JobInfo1CommentCallback(JobInfoActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void onReply(int taskType, String result, int taskId) {
        if (taskType >= 0 && !StringUtils.isBlank(result)) {
            Map<String, Object> returnPositions = JSON.parseObject(result,
                    new JobInfo1CommentTypeRef(this));
            Logger.log("logName", "评论：" + JSON.toJSONString(result));
            // Only the presence of UCCmtList is checked. An empty JSON array still takes this
            // branch and shows the review area with nothing added.
            if (returnPositions.get("UCCmtList") != null) {
                activity.reviewNoneLayout.setVisibility(View.GONE);
                activity.reviewLayout.setVisibility(View.VISIBLE);
                activity.viewAllCommentText.setVisibility(View.VISIBLE);

                // The new comments are appended to the activity's list, not swapped in, so a
                // second reply adds its comments after those already there.
                activity.comments.addAll(JSON.parseArray(
                        returnPositions.get("UCCmtList").toString(),
                        UserComment.class));

                // The adapter shares activity.comments, so it has to be notified after the list
                // changes before it redraws.
                activity.commentAdapter.notifyDataSetChanged();
                activity.reviewCountText.setText("(已有" + returnPositions.get("TotalNum") + "条评论)");

                // TotalNum is read through toString, so a number or a numeric string both work.
                // For example, 5 shows the view-all link and 3 hides it. A missing TotalNum throws
                // here.
                if (Integer.valueOf(returnPositions.get("TotalNum").toString()).intValue() > 3) {
                    activity.viewAllCommentText.setText("查看所有评论");
                } else {
                    activity.viewAllCommentText.setVisibility(View.GONE);
                }
                activity.scrollView.scrollTo(0, 0);
                Logger.log("AppDebug", "已经进入评论列表");
            } else {
                activity.reviewLayout.setVisibility(View.GONE);
                activity.viewAllCommentText.setVisibility(View.GONE);
                activity.reviewNoneLayout.setVisibility(View.VISIBLE);
            }
        } else {
            Logger.log("logName","RecordPreviewActivity的TASK_JNI_GET_UC_CMTLIST获取数据为空");
        }
    }
}
