/*
 * Handles a tap on ApplyForPerUnSuitActivity's close control: it removes that activity's
 * DataManager callback registered under id 7, then finishes the activity.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;

import com.beldelin.kkzhaoC.service.DataManager;

final class ApplyForPerUnSuitCloseClickListener implements View.OnClickListener {
    private final ApplyForPerUnSuitActivity activity;

    ApplyForPerUnSuitCloseClickListener(ApplyForPerUnSuitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DataManager.getInstance().unregisterCallback(7,activity);
        activity.finish();
    }
}
