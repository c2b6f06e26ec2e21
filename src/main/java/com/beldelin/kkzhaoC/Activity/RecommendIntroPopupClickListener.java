/*
 * Shows the recommendation's attachment in a download popup. Each click builds a new popup, gives
 * it the attachment's file id and display name, and shows it.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.Gravity;
import android.view.View;

import com.beldelin.kkzhaoC.bean.RecommendInfo;
import com.beldelin.kkzhaoC.widget.DownloadPopupWindow;

class RecommendIntroPopupClickListener implements View.OnClickListener {

    final RecommendProfileActivity activity;
    private final RecommendInfo profile;


    RecommendIntroPopupClickListener(
        final RecommendProfileActivity activity,
        final RecommendInfo profile) {
        this.activity = activity;
        this.profile = profile;
    }


    @Override
    public void onClick(View view) {
        DownloadPopupWindow popupWindow = new DownloadPopupWindow(activity);
        popupWindow.setFileId(profile.getAttachmentFid());
        popupWindow.setDisplayName(profile.getAttachmentName());
        // The popup is placed at the centre with zero offset. The activity's timeView is passed as
        // the parent view, so that view must exist before any click.
        popupWindow.showAtLocation(activity.timeView, Gravity.CENTER, 0, 0);
    }

}
