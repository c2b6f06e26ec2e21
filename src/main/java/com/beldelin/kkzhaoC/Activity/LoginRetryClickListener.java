/*
 * Requests a new staff auth code when clicked. It shows the auth-code area and the getting-code
 * view, hides the old code image and makes the refresh image unclickable. Nothing in this listener
 * makes it clickable again.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;

import com.beldelin.kkzhaoC.login.LoginManager;

class LoginRetryClickListener implements View.OnClickListener {
    final LoginActivity activity;

    LoginRetryClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.staffAuthCodeLayout.setVisibility(View.VISIBLE);

        LoginManager.getInstance().getAuthCode();
        activity.staffGetCodeView.setVisibility(View.VISIBLE);
        activity.staffAuthCodeImage.setVisibility(View.GONE);
        activity.staffRefreshImage.setClickable(false);
    }
}
