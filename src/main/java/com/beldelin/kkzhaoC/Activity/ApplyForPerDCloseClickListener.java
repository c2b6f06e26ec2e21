/*
 * Handles a tap on ApplyForPerDActivity's close control: it removes that activity's DataManager
 * callback registered under id 6, then finishes the activity.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;

import com.beldelin.kkzhaoC.service.DataManager;

final class ApplyForPerDCloseClickListener implements View.OnClickListener {
    private final ApplyForPerDActivity activity;

    ApplyForPerDCloseClickListener(ApplyForPerDActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DataManager.getInstance().unregisterCallback(6,activity);
        activity.finish();
    }
}
