/*
 * Validates the LoginActivityNew form for LoginManager's current login type, copies the input into
 * the LoginManager singleton, shows a progress dialog and starts login. Each blank field ends the
 * click with a toast before any LoginManager state changes. Company login (type 0) stores the
 * company name and password. Staff login (type 1) stores the company name, staff name and staff
 * password. Each branch also stores its own captcha layout.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;
import android.widget.Toast;
import com.beldelin.kkzhaoC.login.LoginManager;

class LoginNewSubmitListener implements View.OnClickListener {
    final LoginActivityNew activity;

    LoginNewSubmitListener(LoginActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        int loginType = LoginManager.getInstance().getLoginType();
        if (loginType == 0) {// 企业登录
            String cName = activity.corpNameEdit.getText().toString();
            String cPass = activity.corpPasswordEdit.getText().toString();
            // trim() makes a field of only spaces count as empty, so "  " triggers the
            // company-name toast.
            if (cName.trim().length() <= 0) {
                Toast.makeText(activity, "请填写企业用户名！ ", Toast.LENGTH_SHORT).show();
                return;
            }
            if (cPass.trim().length() <= 0) {
                Toast.makeText(activity, "请填写企业用户密码！ ", Toast.LENGTH_SHORT).show();
                return;
            }
            // The captcha is required only when the company error count is above 3. With 4
            // failures the code field must be filled; with 3 it is ignored and no session key is
            // set.
            if (LoginManager.getInstance().getCorpErrorCount() > 3) {
                String code = activity.corpAuthCodeEdit.getText().toString();
                if (code.trim().length() <= 0) {
                    Toast.makeText(activity, "请填写验证码！ ", Toast.LENGTH_SHORT).show();
                    return;
                }
                LoginManager.getInstance().setSessionKey(code);
            }
            LoginManager.getInstance().setCorpName(cName);
            LoginManager.getInstance().setCorpPassword(cPass);
            LoginManager.getInstance().setCorpLayout(activity.corpAuthCodeLayout);
            activity.progressDialog.setMessage("正在登录，请稍候。");
            // Outside touches cannot close the dialog while login runs.
            activity.progressDialog.setCanceledOnTouchOutside(false);
            activity.progressDialog.show();
        } else if (loginType == 1) {// 员工登录
            String cName = activity.staffCorpNameEdit.getText().toString();
            String sName = activity.staffNameEdit.getText().toString();
            String sPass = activity.staffPasswordEdit.getText().toString();
            if (cName.trim().length() <= 0) {
                Toast.makeText(activity, "请填写企业用户名！ ", Toast.LENGTH_SHORT).show();
                return;
            }
            if (sName.trim().length() <= 0) {
                Toast.makeText(activity, "请填写个人用户名！ ", Toast.LENGTH_SHORT).show();
                return;
            }
            if (sPass.trim().length() <= 0) {
                Toast.makeText(activity, "请填写个人用户密码！ ", Toast.LENGTH_SHORT).show();
                return;
            }
            // Same captcha rule, counted on the staff error count instead of the company one.
            if (LoginManager.getInstance().getStaffErrorCount() > 3) {
                String code = activity.staffAuthCodeEdit.getText().toString();
                if (code.trim().length() <= 0) {
                    Toast.makeText(activity, "请填写验证码！ ", Toast.LENGTH_SHORT).show();
                    return;
                }
                LoginManager.getInstance().setSessionKey(code);
            }
            // The staff's company name goes through the same setCorpName as the company branch.
            LoginManager.getInstance().setCorpName(cName);
            LoginManager.getInstance().setStaffName(sName);
            LoginManager.getInstance().setStaffPassword(sPass);
            LoginManager.getInstance().setStaffLayout(activity.staffAuthCodeLayout);
            activity.progressDialog.setMessage("正在登录，请稍候。");
            activity.progressDialog.setCanceledOnTouchOutside(false);
            activity.progressDialog.show();
        }
        // Reached for any login type; for a type other than 0 or 1, nothing is checked or stored
        // before these two calls.
        LoginManager.getInstance().attachDialog(activity, activity.progressDialog);
        // attachDialog runs first, so LoginManager already holds the dialog when autoLogin starts.
        LoginManager.getInstance().autoLogin(activity, 1);
    }
}
