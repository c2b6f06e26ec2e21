/*
 * Close button: unregisters the activity from DataManager callback 12 before finishing, so later
 * callbacks of that kind are no longer delivered to it.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;

import com.beldelin.kkzhaoC.service.DataManager;

class CompFocusCloseClickListener implements View.OnClickListener {
    final CompFocusActivity activity;

    CompFocusCloseClickListener(CompFocusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DataManager.getInstance().unregisterCallback(12, activity);
        activity.finish();
    }
}
