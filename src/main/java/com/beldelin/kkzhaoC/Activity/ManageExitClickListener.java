/*
 * Unregisters ManageActivity from DataManager for callback 10, then finishes the activity, in that
 * order.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;
import com.beldelin.kkzhaoC.service.DataManager;

class ManageExitClickListener implements View.OnClickListener {
    final ManageActivity activity;

    ManageExitClickListener(ManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        DataManager.getInstance().unregisterCallback(10, activity);
        activity.finish();
    }
}
