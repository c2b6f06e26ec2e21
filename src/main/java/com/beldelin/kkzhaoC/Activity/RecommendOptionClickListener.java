/*
 * Opens the record preview for a recommendation's introducer. On click it passes the introducer
 * id, the recommendation id and the introducer name to the activity's openRecordPreview.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;

import com.beldelin.kkzhaoC.bean.RecommendInfo;

class RecommendOptionClickListener implements View.OnClickListener {

    final RecommendProfileActivity activity;
    private final RecommendInfo profile;


    RecommendOptionClickListener(
        final RecommendProfileActivity activity,
        final RecommendInfo profile) {
        this.activity = activity;
        this.profile = profile;
    }


    @Override
    public void onClick(View view) {
        activity.openRecordPreview(profile.getIntroducerId(), profile.getRecmdId(), profile.getIntroducerName());
    }

}
