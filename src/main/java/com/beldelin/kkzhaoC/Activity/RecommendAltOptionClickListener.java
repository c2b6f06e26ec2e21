package com.beldelin.kkzhaoC.Activity;

import android.view.View;

import com.beldelin.kkzhaoC.bean.RecommendInfo;

/**
 * Same as RecommendOptionClickListener, but opens the alternate ucid, cmdId and record name.
 */
class RecommendAltOptionClickListener implements View.OnClickListener {

    final RecommendProfileActivity activity;
    private final RecommendInfo profile;


    RecommendAltOptionClickListener(
        final RecommendProfileActivity activity,
        final RecommendInfo profile) {
        this.activity = activity;
        this.profile = profile;
    }


    @Override
    public void onClick(View view) {
        activity.openRecordPreview(profile.getAltUcid(), profile.getAltCmdId(), profile.getAltRecordName());
    }

}
