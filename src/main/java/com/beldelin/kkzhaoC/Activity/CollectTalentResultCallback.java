/*
 * Handles the reply to a collect request for a talent. A negative command code or an empty reply
 * counts as failure and only toasts. Otherwise the activity's talentInfo gets collect flag 1.
 */
package com.beldelin.kkzhaoC.Activity;

import android.widget.Toast;

import com.beldelin.kkzhaoC.service.ReplyCallback;
import com.beldelin.kkzhaoC.utils.StringUtils;

class CollectTalentResultCallback implements ReplyCallback {

    final RecordPreviewActivity activity;


    CollectTalentResultCallback(final RecordPreviewActivity activity) {
        super();
        this.activity = activity;
    }


    @Override
    public void onReply(int cmd, String value, int result) {

        if (cmd < 0 || StringUtils.isEmpty(value)) {
            Toast.makeText(activity.getApplicationContext(),
                "收藏人才失败", 2000).show();
        } else {
            Toast.makeText(activity.getApplicationContext(),
                "收藏人才成功", 2000).show();
            activity.talentInfo.setCollectFlag(1);
            // Redraw happens only when reCmdId is 0. Otherwise the new flag is held in talentInfo
            // without refreshing the card.
            if (activity.reCmdId == 0) {
                activity.fillTalentInfo(activity.talentInfo);
            }
        }

    }

}
