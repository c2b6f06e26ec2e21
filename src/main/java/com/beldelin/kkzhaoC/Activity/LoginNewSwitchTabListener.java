/*
 * Click handler on LoginActivityNew's company form. It asks LoginManager for a new captcha, shows
 * the company captcha area and its loading text, and hides the previous captcha image.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;
import com.beldelin.kkzhaoC.login.LoginManager;

class LoginNewSwitchTabListener implements View.OnClickListener {
    final LoginActivityNew activity;

    LoginNewSwitchTabListener(LoginActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.corpAuthCodeLayout.setVisibility(View.VISIBLE);
        LoginManager.getInstance().getAuthCode();
        activity.corpGetCodeText.setVisibility(View.VISIBLE);
        activity.corpAuthCodeImage.setVisibility(View.GONE);
        // The refresh image stays unclickable after this call.
        activity.corpRefreshImage.setClickable(false);
    }
}
