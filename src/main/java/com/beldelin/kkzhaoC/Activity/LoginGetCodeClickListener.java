/*
 * Click handler for LoginActivity that asks LoginManager for a fresh captcha and puts the captcha
 * area into its loading state.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;
import com.beldelin.kkzhaoC.login.LoginManager;

class LoginGetCodeClickListener implements View.OnClickListener {
    final LoginActivity activity;

    LoginGetCodeClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.corpAuthCodeLayout.setVisibility(View.VISIBLE);
        LoginManager.getInstance().getAuthCode();
        activity.corpGetCodeView.setVisibility(View.VISIBLE);
        activity.corpAuthCodeImage.setVisibility(View.GONE);
        // The refresh image stays unclickable after this; nothing in this handler turns it back
        // on.
        activity.corpRefreshImage.setClickable(false);
    }
}
