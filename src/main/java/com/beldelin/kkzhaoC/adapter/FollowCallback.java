/*
 * Handles the reply to a follow request. On success it marks the adapter's company info as
 * followed and raises its fan count by one, and a toast reports success or failure.
 */
package com.beldelin.kkzhaoC.adapter;

import android.widget.Toast;

import com.beldelin.kkzhaoC.service.ReplyCallback;
import com.beldelin.kkzhaoC.utils.StringUtils;

class FollowCallback implements ReplyCallback {

    final FollowClickListener owner;

    FollowCallback(FollowClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onReply(int code, String reason_if_failed, int accumulative) {

        // Counted as success only when the code is non-negative and the reason text is non-empty.
        if (code >= 0 && !StringUtils.isEmpty(reason_if_failed)) {
            // success
            owner.owner.corpInfo.setFollowState(1);
            owner.owner.corpInfo.setFansNum(owner.owner.corpInfo.getFansNum() + 1L);
            Toast.makeText(owner.owner.context, "关注成功", 2000).show();
        }
        else {
            // failed
            Toast.makeText(owner.owner.context, "关注失败", 2000).show();
        }
    }

}
