/*
 * Reply handler for a suggestion submitted from SendInfoActivity that shows a success or failure
 * toast.
 */
package com.beldelin.kkzhaoC.Activity;

import android.widget.Toast;

import com.beldelin.kkzhaoC.service.ReplyCallback;
import com.beldelin.kkzhaoC.utils.StringUtils;

class SuggestionSubmitResultListener implements ReplyCallback {
    final SendInfoActivity activity;

    SuggestionSubmitResultListener(SendInfoActivity sendInfoActivity) {
        this.activity = sendInfoActivity;
    }

    @Override
    public void onReply(int result, String msg, int taskid) {
        // A negative result or an empty reply counts as failure, and anything else is reported as
        // success.
        if (result < 0 || StringUtils.isEmpty(msg)) {
            Toast.makeText(this.activity.getApplicationContext(), "提交建议失败", 2000).show();
        } else {
            Toast.makeText(this.activity.getApplicationContext(), "提交建议成功", 2000).show();
        }
    }
}
