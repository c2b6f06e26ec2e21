/*
 * Handles a tap on ApplyForRedUnSuitActivity's close control: it removes that activity's
 * DataManager callback registered under id 21, then finishes the activity.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;

import com.beldelin.kkzhaoC.service.DataManager;

final class ApplyForRedUnSuitCloseClickListener implements View.OnClickListener {
    private final ApplyForRedUnSuitActivity activity;

    ApplyForRedUnSuitCloseClickListener(ApplyForRedUnSuitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DataManager.getInstance().unregisterCallback(21,activity);
        activity.finish();
    }
}
