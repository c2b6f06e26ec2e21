/*
 * Reports the outcome of a mark-not-applicable request with a toast. A negative command code or an
 * empty reply is failure. Unlike the collect callbacks, it changes no talent state and redraws
 * nothing.
 */
package com.beldelin.kkzhaoC.Activity;

import android.widget.Toast;

import com.beldelin.kkzhaoC.service.ReplyCallback;
import com.beldelin.kkzhaoC.utils.StringUtils;

class MarkNotApplicableResultCallback implements ReplyCallback {

    final RecordPreviewActivity activity;


    MarkNotApplicableResultCallback(final RecordPreviewActivity activity) {
        super();
        this.activity = activity;
    }


    // 标为不适用的结果回调
    @Override
    public void onReply(int cmd, String value, int result) {

        if (cmd < 0 || StringUtils.isEmpty(value)) {
            Toast.makeText(activity.getApplicationContext(), "标为不适用失败", 2000)
                .show();
        } else {
            Toast.makeText(activity.getApplicationContext(), "标为不适用成功",
                2000).show();
        }

    }

}
