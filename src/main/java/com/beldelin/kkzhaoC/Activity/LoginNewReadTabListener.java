/*
 * Click handler on LoginActivityNew's staff form. It asks LoginManager for a new captcha, shows
 * the staff captcha area with its loading text and hides the old image.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;
import com.beldelin.kkzhaoC.login.LoginManager;

class LoginNewReadTabListener implements View.OnClickListener {
    final LoginActivityNew activity;

    LoginNewReadTabListener(LoginActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.staffAuthCodeLayout.setVisibility(View.VISIBLE);
        LoginManager.getInstance().getAuthCode();
        activity.staffGetCodeText.setVisibility(View.VISIBLE);
        activity.staffAuthCodeImage.setVisibility(View.GONE);
        // Refresh is left unclickable, and nothing here re-enables it.
        activity.staffRefreshImage.setClickable(false);
    }
}
