/*
 * Validates the old and new passwords typed into ChangePasswordActivity. If they pass, it shows
 * progressDialog and asks DataManager to change the password for the activity's sessionId. The
 * checks run in order and stop at the first failure with a toast. The new password is stored in
 * activity.password before any check runs.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;
import android.widget.Toast;

import com.beldelin.kkzhaoC.login.LoginManager;
import com.beldelin.kkzhaoC.service.DataManager;
import com.beldelin.kkzhaoC.utils.FileIdUtils;

final class ChangePasswordSubmitListener implements View.OnClickListener {
    private final ChangePasswordActivity activity;

    ChangePasswordSubmitListener(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String oldPassword = activity.oldPasswordView.getText().toString();
        activity.password = activity.newPasswordView.getText().toString();
        // Each field's blank check comes before its length check, so an empty old password shows
        // the fill-in toast rather than the length toast.
        if (oldPassword == null || "".equals(oldPassword)) {
            Toast.makeText(activity, "请填写原密码！", Toast.LENGTH_SHORT).show();
        } else if (oldPassword.length() <= 5 || oldPassword.length() >= 17) {
            Toast.makeText(activity, "密码长度是6到16位！", Toast.LENGTH_SHORT).show();
        } else if (activity.password == null || "".equals(activity.password)) {
            Toast.makeText(activity, "请填写新密码！", Toast.LENGTH_SHORT).show();
        } else if (activity.password.length() <= 5 || activity.password.length() >= 17) {
            Toast.makeText(activity, "密码长度是6到16位！", Toast.LENGTH_SHORT).show();
        } else if (oldPassword.equals(activity.password)) {
            Toast.makeText(activity, "新密码和原密码不能一样！", Toast.LENGTH_SHORT).show();
        } else {
            activity.progressDialog.setMessage("正在修改密码...");
            activity.progressDialog.setCanceledOnTouchOutside(false);
            activity.progressDialog.show();
            // For a company login (type 0), both passwords are passed through FileIdUtils.hash and lowercased.
            // Any other value sends them as typed.
            if (LoginManager.getInstance().getLoginType() == 0) {
                DataManager.getInstance().modifyUserPassword(activity.sessionId, FileIdUtils.hash(oldPassword).toLowerCase(), FileIdUtils.hash(activity.password).toLowerCase());
            } else {
                DataManager.getInstance().modifyUserPassword(activity.sessionId, oldPassword, activity.password);
            }
        }
    }
}
