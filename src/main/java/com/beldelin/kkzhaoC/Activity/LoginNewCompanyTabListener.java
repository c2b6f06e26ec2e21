/*
 * Selects the company tab on LoginActivityNew. It shows the company form, hides the person form,
 * and switches the underline, icons and label colours to the company-on look before recording
 * login type 0 in LoginManager.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;
import com.beldelin.kkzhaoC.R;
import com.beldelin.kkzhaoC.login.LoginManager;

class LoginNewCompanyTabListener implements View.OnClickListener {
    final LoginActivityNew activity;

    LoginNewCompanyTabListener(LoginActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        activity.companyLayout.setVisibility(View.VISIBLE);
        activity.personLayout.setVisibility(View.GONE);
        activity.staffLineText.setVisibility(View.INVISIBLE);
        activity.companyLineText.setVisibility(View.VISIBLE);
        activity.companyPicImage.setBackgroundResource(R.drawable.login_company_on);
        activity.staffPicImage.setBackgroundResource(R.drawable.login_staff_off);
        activity.companyText.setTextColor(activity.getResources().getColor(
                R.color.login_normal));
        activity.staffText.setTextColor(activity.getResources().getColor(
                R.color.login_normal_change));
        // Type 0 makes the submit listener read the company fields, while LoginNewStaffTabListener
        // sets 1 for the staff form.
        LoginManager.getInstance().setLoginType(0);//0是企业，1是个人
    }
}
