/*
 * Reports the reply to a forward request with a toast only.
 */
package com.beldelin.kkzhaoC.adapter;

import android.widget.Toast;

import com.beldelin.kkzhaoC.service.ReplyCallback;
import com.beldelin.kkzhaoC.utils.StringUtils;

class SearchForwardCallback implements ReplyCallback {

    final SearchForwardClickListener clickListener;

    SearchForwardCallback(SearchForwardClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onReply(int code, String reason_if_failed, int accumulative) {

        // Success needs both a non-negative code and a non-empty reason text; otherwise the
        // failure toast appears.
        if(code >= 0 && !StringUtils.isEmpty(reason_if_failed)) {
            // success
            Toast.makeText(clickListener.owner.context, "转载成功", 2000).show();
        }
        else {
            // failed
            Toast.makeText(clickListener.owner.context, "转载失败", 2000).show();
        }
    }
}
