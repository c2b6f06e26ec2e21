/*
 * Takes the talent-detail reply for the record preview. On success it parses the JSON into a
 * TalentInfo, stores it on the activity and redraws the card. The collect and follow callbacks
 * then modify that stored object.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.beldelin.kkzhaoC.bean.TalentInfo;
import com.beldelin.kkzhaoC.service.ReplyCallback;
import com.beldelin.kkzhaoC.utils.Logger;
import com.beldelin.kkzhaoC.utils.StringUtils;

class TalentInfoResultCallback implements ReplyCallback {

    final RecordPreviewActivity activity;


    TalentInfoResultCallback(final RecordPreviewActivity activity) {
        super();
        this.activity = activity;
    }


    @Override
    public void onReply(int cmd, String value, int result) {
        Logger.log("BELDELIN", "TASK_JNI_GET_USER_TALENTINFO返回的json为：" + value);

        // On failure, talentInfo keeps its earlier value, which may still be unset if this was the
        // first load.
        if (cmd >= 0 && !StringUtils.isEmpty(value)) {
            activity.talentInfo = JSON.parseObject(
                value, TalentInfo.class);
            activity.fillTalentInfo(activity.talentInfo);
        }
        // The title-bar progress indicator is hidden on both outcomes, so a failed load does not
        // leave it spinning.
        activity.titleBar.setProgressVisibility(View.GONE);
        activity.scrollView.scrollTo(0, 0);

    }

}
