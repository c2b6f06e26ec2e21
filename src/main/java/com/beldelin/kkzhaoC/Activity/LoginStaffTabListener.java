/*
 * Switches LoginActivity to the staff form. It hides the company layout, shows the person layout
 * and sets login type 1 so LoginSubmitListener reads the staff fields. It then moves the focused
 * tab background to the second tab.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;
import com.beldelin.kkzhaoC.R;
import com.beldelin.kkzhaoC.login.LoginManager;

class LoginStaffTabListener implements View.OnClickListener {
    final LoginActivity activity;

    LoginStaffTabListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        activity.companyLayout.setVisibility(View.GONE);
        activity.personLayout.setVisibility(View.VISIBLE);
        LoginManager.getInstance().setLoginType(1);
        activity.noticeTab1Layout.setBackgroundResource(R.drawable.tab_unfocus);
        activity.noticeTab2Layout.setBackgroundResource(R.drawable.tab_focus);
        // noticeTabText gets the off colour and offerTabText the on colour, matching the second
        // tab being focused.
        activity.noticeTabText.setTextColor(activity.getResources().getColor(
                R.color.desire_tab_btn_off));
        activity.offerTabText.setTextColor(activity.getResources().getColor(
                R.color.desire_tab_btn_on));
    }
}
