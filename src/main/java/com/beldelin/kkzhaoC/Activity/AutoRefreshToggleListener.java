/*
 * Flips the job list's auto-refresh setting on each tap: it switches the activity's autoUpdate
 * flag, swaps the icon, label and label color to match, and sends the new flag with the session id
 * through DataManager.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;

import com.beldelin.kkzhaoC.R;
import com.beldelin.kkzhaoC.service.DataManager;

class AutoRefreshToggleListener implements View.OnClickListener {
    final InRecruitActivity activity;

    AutoRefreshToggleListener(InRecruitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 0 = auto refresh on, 1 = auto refresh off
        if (activity.autoUpdate == 0) {
            // Any autoUpdate value other than 0 or 1 matches neither branch, so such a tap changes
            // nothing.
            activity.autoUpdate = 1;
            activity.autoImage.setBackgroundResource(R.drawable.freshen_auto_off);
            activity.autoText.setText("自动刷新：关");
            activity.autoText.setTextColor(activity.getResources().getColor(R.color.hotred));
            // The request is sent after the flag is written, so it carries the new value, 1 for
            // off.
            DataManager.getInstance().requestJoblistAutoUpdate(activity.sessionId, activity.autoUpdate);
        } else if (activity.autoUpdate == 1) {
            activity.autoUpdate = 0;
            DataManager.getInstance().requestJoblistAutoUpdate(activity.sessionId, activity.autoUpdate);
            activity.autoImage.setBackgroundResource(R.drawable.freshen_auto_on);
            activity.autoText.setText("自动刷新");
            activity.autoText.setTextColor(activity.getResources().getColor(R.color.duty_refresh_color));
        }
    }
}
