/*
 * Logs the user out in this order: it clears all DataManager callbacks, broadcasts LOGOUT_EVENT,
 * finishes the activity, clears the stored login credentials, then dismisses passwordErrorDialog.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.view.View;

import com.beldelin.kkzhaoC.login.LoginManager;
import com.beldelin.kkzhaoC.service.DataManager;

final class BaseLogoutClickListener implements View.OnClickListener {
    private final BaseActivity activity;

    BaseLogoutClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent("LOGOUT_EVENT");
        DataManager.getInstance().clearCallbacks();
        activity.sendBroadcast(intent);
        activity.finish();
        LoginManager.getInstance().clearCredentials();
        activity.passwordErrorDialog.dismiss();
    }
}
