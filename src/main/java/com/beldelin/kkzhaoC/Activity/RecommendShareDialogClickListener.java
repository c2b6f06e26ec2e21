/*
 * Opens a share dialog for a recommendation. Each click creates a new dialog, fills it with the
 * activity's session id and the recommendation's share text and id, and shows it centred.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.Gravity;
import android.view.View;

import com.beldelin.kkzhaoC.bean.RecommendInfo;
import com.beldelin.kkzhaoC.widget.ShareDialog;

class RecommendShareDialogClickListener implements View.OnClickListener {

    final RecommendProfileActivity activity;
    private final RecommendInfo profile;


    RecommendShareDialogClickListener(
        final RecommendProfileActivity activity,
        final RecommendInfo profile) {
        this.activity = activity;
        this.profile = profile;
    }


    @Override
    public void onClick(View view) {
        ShareDialog dialog = new ShareDialog(activity);
        // sessionId is read from the activity when clicked, so it picks up any change made after
        // this listener was built.
        dialog.setSessionId(activity.sessionId);
        dialog.setActivity(activity);
        dialog.setShareText(profile.getShareText());
        dialog.setRecmdId(profile.getRecmdId());
        dialog.showAtLocation(activity.timeView, Gravity.CENTER, 0, 0);
    }

}
