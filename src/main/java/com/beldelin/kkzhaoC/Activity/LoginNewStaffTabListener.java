/*
 * Selects the staff tab on LoginActivityNew, mirroring the company tab listener. It hides the
 * company form, shows the person form, and flips the underline, icons and label colours to the
 * staff-on look before setting login type 1.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;
import com.beldelin.kkzhaoC.R;
import com.beldelin.kkzhaoC.login.LoginManager;

class LoginNewStaffTabListener implements View.OnClickListener {
    final LoginActivityNew activity;

    LoginNewStaffTabListener(LoginActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        activity.companyLayout.setVisibility(View.GONE);
        activity.personLayout.setVisibility(View.VISIBLE);
        activity.staffLineText.setVisibility(View.VISIBLE);
        activity.companyLineText.setVisibility(View.INVISIBLE);
        activity.companyPicImage.setBackgroundResource(R.drawable.login_company_off);
        activity.staffPicImage.setBackgroundResource(R.drawable.login_staff_on);
        activity.companyText.setTextColor(activity.getResources().getColor(
                R.color.login_normal_change));
        activity.staffText.setTextColor(activity.getResources().getColor(
                R.color.login_normal));
        // Type 1 sends the next submit through the staff branch, which reads the company name,
        // staff name and staff password.
        LoginManager.getInstance().setLoginType(1);//0是企业，1是个人
    }
}
