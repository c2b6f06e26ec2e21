/*
 * Submit handler for RegCountActivity's registration form. It checks the fields in a fixed order
 * (account, full company name, password, phone number, auth code) and stops at the first failure
 * with a toast, storing the account and password on the activity along the way. When every check
 * passes it shows a progress dialog and, if no registration is in progress, sets isRegistering and
 * calls startRegister with the collected values.
 */
package com.beldelin.kkzhaoC.Activity;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.Toast;
import com.beldelin.kkzhaoC.utils.Logger;

class RegisterClickListener implements View.OnClickListener {
    RegisterClickListener(RegCountActivity activity) {
        this.activity = activity;
    }

    final RegCountActivity activity;

    @Override
    public void onClick(View view) {
        activity.corpName = activity.userCountEdit.getText().toString();
        if (activity.corpName == null || "".equals(activity.corpName)) {
            Toast.makeText(activity, "请填写帐号！",
                    Toast.LENGTH_SHORT).show();
            return;
        }
        // Lengths are counted in characters: 32 passes and 33 is refused; the full company name
        // allows up to 64.
        if (activity.corpName.length() > 32) {
            Toast.makeText(activity, "用户名限制在1到32个字符！",
                    Toast.LENGTH_SHORT).show();
            return;
        }
        String corpFullName = activity.corpFullNameEdit.getText().toString();
        if (corpFullName == null || "".equals(corpFullName)) {
            Toast.makeText(activity, "请填写企业全称！",
                    Toast.LENGTH_SHORT).show();
            return;
        }
        if (corpFullName.length() > 64) {
            Toast.makeText(activity, "企业全称限制在1到64个字符！",
                    Toast.LENGTH_SHORT).show();
            return;
        }
        activity.password = activity.passwordEdit.getText().toString();
        if (activity.password == null || "".equals(activity.password)) {
            Toast.makeText(activity, "请填写密码！",
                    Toast.LENGTH_SHORT).show();
            return;
        }
        // The range is inclusive, so a 6-character password passes and a 5-character one is
        // refused.
        if (activity.password.length() < 6 || activity.password.length() > 16) {
            Toast.makeText(activity, "密码限制在6到16位字符！",
                    Toast.LENGTH_SHORT).show();
            return;
        }
        String mottoMobilePhone = activity.phoneEmailEdit.getText().toString();
        if (mottoMobilePhone == null || "".equals(mottoMobilePhone)) {
            Toast.makeText(activity, "请填写正确的手机号！",
                    Toast.LENGTH_SHORT).show();
            return;
        }
        // On submit only what isPhoneNumber allows is accepted, a stricter rule than the field's
        // own focus check.
        if (!activity.isPhoneNumber(mottoMobilePhone)) {
            Toast.makeText(activity, "请填写正确的手机号！",
                    Toast.LENGTH_SHORT).show();
            return;
        }
        // The code is checked only for presence; its value is passed on to startRegister as it is.
        String authCode = activity.authCodeEdit.getText().toString();
        if (authCode == null || "".equals(authCode)) {
            Toast.makeText(activity, "请填写验证码！",
                    Toast.LENGTH_SHORT).show();
            return;
        }
        // The progress dialog is created and shown before the isRegistering test, on every submit
        // that passes validation.
        activity.progressDialog = new ProgressDialog(activity);
        activity.progressDialog.setMessage("正在注册...");
        activity.progressDialog.setCanceledOnTouchOutside(false);
        activity.progressDialog.show();
        Logger.log("RegCountActivity", "UserCount="
                + activity.corpName + "CorpFullName="
                + corpFullName + "PhoneEmail");
        // isRegistering stops a second startRegister call while one is in progress; it is set
        // here, and clearing it happens outside this handler.
        if (!activity.isRegistering) {
            activity.isRegistering = true;
            activity.startRegister(activity.corpName, activity.password, authCode, corpFullName,
                    mottoMobilePhone);

        }
    }

}
