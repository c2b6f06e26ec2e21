/*
 * Handles the server reply to liking one list item. On success it sets the item's like flag to 1,
 * adds one to its like count and refreshes the list, and a toast reports either outcome.
 */
package com.beldelin.kkzhaoC.adapter;

import android.widget.Toast;

import com.beldelin.kkzhaoC.service.ReplyCallback;
import com.beldelin.kkzhaoC.utils.StringUtils;

class LikeCallback implements ReplyCallback {

    final InfoAdapter     owner;

    private final int position;

    LikeCallback(InfoAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onReply(int code, String reason_if_failed, int accumulative) {

        // Both conditions must hold: a code of 3 with an empty reason text is treated as a failed
        // like.
        if (code >= 0 && !StringUtils.isEmpty(reason_if_failed)) {
            // success
            owner.items.get(position).setAprvFlag(1);
            owner.items.get(position).setAprvNum(owner.items.get(position).getAprvNum() + 1L);
            owner.notifyDataSetChanged();
            Toast.makeText(owner.context, "赞成功", 2000).show();
        }
        else {
            // failed
            Toast.makeText(owner.context, "赞失败", 2000).show();
        }
    }

}
