/*
 * Handles the reply to an unfollow request. On success it marks the adapter's company info as not
 * followed and lowers its fan count by one, and a toast reports either outcome.
 */
package com.beldelin.kkzhaoC.adapter;

import android.widget.Toast;

import com.beldelin.kkzhaoC.service.ReplyCallback;
import com.beldelin.kkzhaoC.utils.StringUtils;

class SearchUnfollowCallback implements ReplyCallback {

    final FollowClickListener owner;

    SearchUnfollowCallback(FollowClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onReply(int code, String reason_if_failed, int accumulative) {

        // Success requires a non-negative code and a non-empty reason text; anything else leaves
        // the follow state as it was.
        if (code >= 0 && !StringUtils.isEmpty(reason_if_failed)) {
            // success
            this.owner.owner.corpInfo.setFollowState(0);
            this.owner.owner.corpInfo.setFansNum(this.owner.owner.corpInfo.getFansNum() - 1L);
            Toast.makeText(owner.owner.context, "取消关注成功", 2000).show();
        }
        else {
            // failed
            Toast.makeText(owner.owner.context, "取消关注失败", 2000).show();
        }
    }
}
