/*
 * Closes the registration screen: it first removes RegCountActivity's DataManager registration
 * under id 1, then finishes the activity.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;
import com.beldelin.kkzhaoC.service.DataManager;

class ExitClickListener implements View.OnClickListener {
    ExitClickListener(RegCountActivity activity) {
        this.activity = activity;
    }

    final RegCountActivity activity;
    @Override
    public void onClick(View v) {
        DataManager.getInstance().unregisterCallback(1, activity);
        activity.finish();
    }
}
