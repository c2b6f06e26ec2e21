/*
 * Handles the reply to a follow request. A negative command code or an empty reply shows a failure
 * toast. Otherwise talentInfo gets follow state 1, both panels are redrawn and a success toast
 * appears.
 */
package com.beldelin.kkzhaoC.Activity;

import android.widget.Toast;

import com.beldelin.kkzhaoC.service.ReplyCallback;
import com.beldelin.kkzhaoC.utils.StringUtils;

class FollowResultCallback implements ReplyCallback {

    final RecordPreviewActivity activity;


    FollowResultCallback(final RecordPreviewActivity activity) {
        super();
        this.activity = activity;
    }


    @Override
    public void onReply(int cmd, String value, int result) {

        if (cmd < 0 || StringUtils.isEmpty(value)) {
            Toast.makeText(activity, "关注失败", 2000).show();
        } else {
            activity.talentInfo.setFollowState(1);
            activity.fillTalentInfo(activity.talentInfo);
            // Contact info is redrawn alongside the talent card from the userInfo already held. No
            // new data is fetched here.
            activity.fillContactInfo(activity.userInfo);
            Toast.makeText(activity, "关注成功", 2000).show();
        }

    }

}
