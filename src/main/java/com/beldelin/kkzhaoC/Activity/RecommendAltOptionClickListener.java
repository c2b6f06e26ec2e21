/*
 * Handles clicks on the presentee entry. The RecommendInfo is fixed at construction, and its
 * getters are read at click time. The activity receives the presentee id, the recommendation id
 * and the name, in that order.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;

import com.beldelin.kkzhaoC.bean.RecommendInfo;

/**
 * Same as RecommendOptionClickListener, but opens the presentee's record.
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
        activity.openRecordPreview(profile.getPresenteeId(), profile.getRecmdId(), profile.getPresenteeName());
    }

}
