/*
 * Fills the comment area of JobInfoActivity from a comment-list reply. When the parsed map holds
 * UCCmtList, the comments are appended to activity.comments, the adapter is notified and a
 * view-all link with the total count is shown only when TotalNum is above 3. Without a list, the
 * separator and link are hidden and companyCommentView shows centred text saying there are no
 * comments yet. A failed or blank reply is only logged.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.Gravity;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.beldelin.kkzhaoC.bean.UserComment;
import com.beldelin.kkzhaoC.service.ReplyCallback;
import com.beldelin.kkzhaoC.utils.Logger;
import com.beldelin.kkzhaoC.utils.StringUtils;

import java.util.Map;

class JobInfoCommentCallback implements ReplyCallback {
    final JobInfoActivity activity;

    JobInfoCommentCallback(JobInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReply(int taskType, String result, int taskId) {
        if (taskType >= 0 && !StringUtils.isBlank(result)) {
            Map<String, Object> returnPositions = JSON.parseObject(result,
                    new JobInfoCommentTypeRef(this));
            if (returnPositions.get("UCCmtList") != null) {
                activity.companyCommentView.setVisibility(View.VISIBLE);
                activity.commentLineImage.setVisibility(View.VISIBLE);
                activity.viewAllCommentView.setVisibility(View.VISIBLE);
                // The new comments are appended, not swapped in, so the list already in the
                // adapter grows with each successful reply.
                activity.comments.addAll(JSON.parseArray(
                        returnPositions.get("UCCmtList").toString(),
                        UserComment.class));
                activity.commentAdapter.notifyDataSetChanged();
                // TotalNum is parsed through toString. For example, 12 gives the link text with
                // "(12)" appended, and 2 hides the link. A missing TotalNum throws here.
                if (Integer.valueOf(returnPositions.get("TotalNum").toString()).intValue() > 3) {
                    activity.viewAllCommentView.setText("查看所有评论("
                            + returnPositions.get("TotalNum") + ")");
                } else {
                    activity.viewAllCommentView.setVisibility(View.GONE);
                }
                activity.scrollView.scrollTo(0, 0);
            } else {
                activity.commentLineImage.setVisibility(View.GONE);
                activity.viewAllCommentView.setVisibility(View.GONE);
                // The same view that is made visible in the list branch is reused here as the
                // empty-state message, centred.
                activity.companyCommentView.setText("还没有任何评论");
                activity.companyCommentView.setGravity(Gravity.CENTER);
            }

        } else {
            Logger.log("logName","RecordPreviewActivity的TASK_JNI_GET_UC_CMTLIST获取数据为空");
        }
    }
}
