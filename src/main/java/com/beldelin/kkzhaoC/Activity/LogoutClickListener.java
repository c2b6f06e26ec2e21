/*
 * Logout handler: it clears DataManager's registered callbacks, broadcasts the "LOGOUT_EVENT"
 * action and closes the setup screen.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.view.View;

import com.beldelin.kkzhaoC.service.DataManager;

class LogoutClickListener implements View.OnClickListener {
    final SetUpActivity activity;

    LogoutClickListener(SetUpActivity setUpActivity) {
        this.activity = setUpActivity;
    }

    @Override
    public void onClick(View v) {
        // Receivers must register for this exact action string to react to logout.
        Intent intent = new Intent("LOGOUT_EVENT");
        DataManager.getInstance().clearCallbacks();
        this.activity.sendBroadcast(intent);
        this.activity.finish();
    }
}
