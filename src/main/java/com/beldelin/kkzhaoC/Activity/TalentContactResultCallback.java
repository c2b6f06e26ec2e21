/*
 * Takes the talent-contact reply for the record preview. On success it parses the JSON into a
 * UserInfo, stores it on the activity and redraws the contact panel. The follow callbacks later
 * reuse that stored userInfo.
 */
package com.beldelin.kkzhaoC.Activity;

import com.alibaba.fastjson.JSON;
import com.beldelin.kkzhaoC.bean.UserInfo;
import com.beldelin.kkzhaoC.service.ReplyCallback;
import com.beldelin.kkzhaoC.utils.Logger;
import com.beldelin.kkzhaoC.utils.StringUtils;

class TalentContactResultCallback implements ReplyCallback {

    final RecordPreviewActivity activity;


    TalentContactResultCallback(final RecordPreviewActivity activity) {
        super();
        this.activity = activity;
    }


    @Override
    public void onReply(int cmd, String value, int result) {
        Logger.log("BELDELIN", "TASK_JNI_GET_USER_TALENTCONTACT返回的json为：" + value);

        // A negative command code or an empty reply keeps the previous userInfo, so the panel
        // keeps whatever it showed.
        if (cmd >= 0 && !StringUtils.isEmpty(value)) {
            activity.userInfo = JSON.parseObject(
                value, UserInfo.class);

            activity.fillContactInfo(activity.userInfo);
        }

        // Scrolls to the top on every path.
        activity.scrollView.scrollTo(0, 0);

    }

}
