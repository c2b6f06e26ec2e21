/*
 * Handles a tap on AddInterViewActivity's close control: it removes the activity's DataManager
 * callback registered under id 23, then finishes the activity.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;

import com.beldelin.kkzhaoC.service.DataManager;

final class AddInterViewCloseClickListener implements View.OnClickListener {
    private final AddInterViewActivity activity;

    AddInterViewCloseClickListener(AddInterViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DataManager.getInstance().unregisterCallback(23,activity);
        activity.finish();
    }
}
