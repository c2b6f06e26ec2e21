package com.beldelin.kkzhaoC.Activity;

import android.widget.Toast;

import com.beldelin.kkzhaoC.common.ActivityStack;
import com.beldelin.kkzhaoC.service.ReplyCallback;
import com.beldelin.kkzhaoC.utils.StringUtils;

class WriteIVCommentPostCallback implements ReplyCallback {

    /**
     * Create a new handler callback.
     * @param a - The current activity.
     */
    WriteIVCommentPostCallback(WriteIVCommentActivity a) {
        activity = a;
    }

    @Override
    public void onReply(int status, String result, int tag) {
        // Success needs a non-negative status and a non-empty body. Anything else shows the
        // failure toast, and tag is ignored.
        if (status >= 0 && !StringUtils.isEmpty(result)) {
            Toast.makeText(activity.getApplicationContext(), "发表评论成功", 2000).show();
            // The evaluation reloaded on return, possibly before the server had the comment.
            EvaluationInterviewActivity evaluation = (EvaluationInterviewActivity) ActivityStack.getInstance()
                    .findActivity(EvaluationInterviewActivity.class);
            if (evaluation != null) {
                evaluation.loadComments();
            }
        } else {
            Toast.makeText(activity.getApplicationContext(), "发表评论失败", 2000).show();
        }
    }
    final WriteIVCommentActivity activity;
}
