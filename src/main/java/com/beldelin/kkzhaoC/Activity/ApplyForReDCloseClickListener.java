/*
 * Handles a tap on ApplyForReDActivity's close control: it removes that activity's DataManager
 * callback registered under id 8, then finishes the activity.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;

import com.beldelin.kkzhaoC.service.DataManager;

final class ApplyForReDCloseClickListener implements View.OnClickListener {
    private final ApplyForReDActivity activity;

    ApplyForReDCloseClickListener(ApplyForReDActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DataManager.getInstance().unregisterCallback(8,activity);
        activity.finish();
    }
}
