/*
 * Closes LoginActivity when the view this listener is attached to is clicked.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;

class LoginFinishClickListener implements View.OnClickListener{

    final LoginActivity activity;

    LoginFinishClickListener(LoginActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
