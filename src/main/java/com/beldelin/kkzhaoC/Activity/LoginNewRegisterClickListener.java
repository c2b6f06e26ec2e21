/*
 * Opens RegCountActivity from LoginActivityNew under request code 100, so the outcome comes back
 * to the activity's onActivityResult with that code.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.view.View;

class LoginNewRegisterClickListener implements View.OnClickListener {
    final LoginActivityNew activity;

    LoginNewRegisterClickListener(LoginActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        Intent intent = new Intent(activity, RegCountActivity.class);
        activity.startActivityForResult(intent, 100);
    }
}
