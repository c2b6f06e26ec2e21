/*
 * Handles the unfollow reply. A negative command code or an empty reply shows a failure toast.
 * Otherwise the talent's follow state becomes 0, the card and contact panels are redrawn and a
 * success toast appears.
 */
package com.beldelin.kkzhaoC.Activity;

import android.widget.Toast;

import com.beldelin.kkzhaoC.service.ReplyCallback;
import com.beldelin.kkzhaoC.utils.StringUtils;

class UnfollowResultCallback implements ReplyCallback {

    final UnfollowConfirmClickListener parent;


    UnfollowResultCallback(final UnfollowConfirmClickListener parent) {
        super();
        this.parent = parent;
    }


    @Override
    public void onReply(int cmd, String value, int result) {

        if (cmd < 0 || StringUtils.isEmpty(value)) {
            Toast.makeText(parent.activity, "取消关注失败",
                2000).show();
        } else {
            // The activity is reached through the parent listener. Its talentInfo and userInfo
            // must already be loaded for these redraws.
            parent.activity.talentInfo.setFollowState(0);
            parent.activity.fillTalentInfo(parent.activity.talentInfo);
            parent.activity.fillContactInfo(parent.activity.userInfo);
            Toast.makeText(parent.activity, "取消关注成功",
                2000).show();
        }

    }

}
