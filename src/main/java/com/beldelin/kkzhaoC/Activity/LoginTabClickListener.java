/*
 * Switches LoginActivity to its first tab. It shows the company layout, hides the person layout,
 * sets the login type to 0 and restyles both tab backgrounds and texts so the first tab looks
 * focused.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;

import com.beldelin.kkzhaoC.R;
import com.beldelin.kkzhaoC.login.LoginManager;

class LoginTabClickListener implements View.OnClickListener{

    final LoginActivity activity;
    LoginTabClickListener(LoginActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.companyLayout.setVisibility(View.VISIBLE);
        activity.personLayout.setVisibility(View.GONE);
        // The login type is stored in the LoginManager singleton, so it outlives this click and is
        // shared with other users of getInstance.
        LoginManager.getInstance().setLoginType(0);
        activity.noticeTab1Layout.setBackgroundResource(R.drawable.tab_focus);
        activity.noticeTab2Layout.setBackgroundResource(R.drawable.tab_unfocus);
        activity.noticeTabText.setTextColor(activity.getResources().getColor(R.color.desire_tab_btn_on));
        activity.offerTabText.setTextColor(activity.getResources().getColor(R.color.desire_tab_btn_off));
    }
}
