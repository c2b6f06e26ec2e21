/*
 * Handles the server reply to removing a like from one list item. On success it clears the item's
 * like flag, lowers its like count by one and refreshes the list, and either way a toast reports
 * the outcome.
 */
package com.beldelin.kkzhaoC.adapter;

import android.widget.Toast;

import com.beldelin.kkzhaoC.service.ReplyCallback;
import com.beldelin.kkzhaoC.utils.StringUtils;

class CancelLikeCallback implements ReplyCallback {

    final InfoAdapter     owner;

    private final int position;

    CancelLikeCallback(InfoAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onReply(int code, String reason_if_failed, int accumulative) {

        // Success needs a non-negative code and a non-empty reason text; code 0 with an empty text
        // counts as failure and leaves the item untouched.
        if (code >= 0 && !StringUtils.isEmpty(reason_if_failed)) {
            // success
            owner.items.get(position).setAprvFlag(0);
            owner.items.get(position).setAprvNum(owner.items.get(position).getAprvNum() - 1L);
            owner.notifyDataSetChanged();
            Toast.makeText(owner.context, "取消赞成功", 2000).show();
        }
        else {
            // failed
            Toast.makeText(owner.context, "取消赞失败", 2000).show();
        }
    }

}
