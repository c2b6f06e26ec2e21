/*
 * Launches RegCountActivity from LoginActivity with request code 100, the same code
 * LoginActivityNew's register button uses; the result returns through onActivityResult.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.view.View;

class LoginRegisterClickListener implements View.OnClickListener {
    final LoginActivity activity;

    LoginRegisterClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        Intent intent = new Intent(activity, RegCountActivity.class);
        activity.startActivityForResult(intent, 100);
    }
}
