/*
 * Handles a tap on ChangePasswordActivity's close control: it removes that activity's DataManager
 * callback registered under id 11, then finishes the activity.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;

import com.beldelin.kkzhaoC.service.DataManager;

final class ChangePasswordCloseClickListener implements View.OnClickListener {
    private final ChangePasswordActivity activity;

    ChangePasswordCloseClickListener(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DataManager.getInstance().unregisterCallback(11, activity);
        activity.finish();
    }
}
