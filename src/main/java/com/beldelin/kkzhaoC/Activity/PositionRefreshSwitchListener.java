/*
 * Switch handler that stores the positionRefresh preference and asks DataManager to change the
 * job-list auto-update for the activity's session.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.SharedPreferences;

import com.beldelin.kkzhaoC.service.DataManager;
import com.beldelin.kkzhaoC.utils.CommonUtils;
import com.beldelin.kkzhaoC.widget.SwitchChangeCallback;

class PositionRefreshSwitchListener implements SwitchChangeCallback {
    final SetUpActivity activity;

    PositionRefreshSwitchListener(SetUpActivity setUpActivity) {
        this.activity = setUpActivity;
    }

    @Override
    public void onSwitchChanged(boolean isOpen) {
        SharedPreferences.Editor edit = CommonUtils.getPreferences(this.activity).edit();
        // As in the picture-text cache switch, the stored flag is the opposite of isOpen: open
        // writes false and closed writes true.
        if (isOpen) {
            edit.putBoolean("positionRefresh", false);
        } else {
            edit.putBoolean("positionRefresh", true);
        }
        edit.commit();
        // The server's auto-refresh: 0 = on, 1 = off (the knob on the off side).
        DataManager.getInstance().requestJoblistAutoUpdate(activity.sessionId, isOpen ? 1 : 0);
    }
}
