/*
 * Shows a toast when WriteCommentActivity posts a comment; the reply counts as a success only if
 * status is non-negative and the body is non-empty.
 */
package com.beldelin.kkzhaoC.Activity;

import android.widget.Toast;

import com.beldelin.kkzhaoC.service.ReplyCallback;
import com.beldelin.kkzhaoC.utils.StringUtils;

class InfoCmtCallback implements ReplyCallback {

    /**
     * Create a new handler callback.
     * @param a - The current activity.
     */
    InfoCmtCallback(WriteCommentActivity a) {
        activity = a;
    }

    @Override
    public void onReply(int status, String result, int tag) {
        if (status >= 0 && !StringUtils.isEmpty(result)) {
            Toast.makeText(activity.getApplicationContext(), "发表评论成功", 2000).show();
        } else {
            Toast.makeText(activity.getApplicationContext(), "发表评论失败", 2000).show();
        }
    }
    /**
     * Used only to get the application context for the toasts.
     */
    final WriteCommentActivity activity;
}
