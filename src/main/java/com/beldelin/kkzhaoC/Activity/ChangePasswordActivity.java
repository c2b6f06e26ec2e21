/*
 * Lets the user change the login password and reacts to the server's answer. onCreate registers
 * the activity with DataManager under callback id 11, and the save area's
 * ChangePasswordSubmitListener starts the request. The answer arrives in onDutyResult. On success
 * the password field is written into LoginManager for the current login type and persisted, and
 * the screen closes. The success, back and destroy paths all unregister id 11.
 */
package com.beldelin.kkzhaoC.Activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.beldelin.kkzhaoC.login.LoginManager;
import com.beldelin.kkzhaoC.service.DataManager;
import com.beldelin.kkzhaoC.service.DutyListCallback;
import com.beldelin.kkzhaoC.widget.TitleBar;

public class ChangePasswordActivity extends BaseActivity implements
        DutyListCallback {
    EditText oldPasswordView;
    EditText newPasswordView;
    /**
     * Read in onDutyResult on success. It has to hold the new password before the answer arrives,
     * because that is the value saved.
     */
    String password;
    ProgressDialog progressDialog;
    private LinearLayout saveLayout;

    /** 初始化头部控件 */
    private void initTitleBar() {
        TitleBar titleBar = new TitleBar(this);
        titleBar.setTitle("修改密码");
        titleBar.setLeftText("返回");
        titleBar.setLeftClickListener(new ChangePasswordCloseClickListener(
                this));
    }

    @Override
    public void onDutyResult(int result, String role, int type,
                             int resultDuty) {
        // These two resultDuty codes go to BaseActivity's handling instead of being treated as a
        // password-change answer.
        if(resultDuty == 10010026 || resultDuty == 10010025){
            super.onDutyResult(result, role, type, resultDuty);
        } else {
            if (result >= 0) {
                // Login type 0 stores the value as the corporate password and any other type as
                // the staff password; saveLoginState then persists it.
                if (LoginManager.getInstance().getLoginType() == 0)
                    LoginManager.getInstance().setCorpPassword(password);
                else
                    LoginManager.getInstance().setStaffPassword(password);
                LoginManager.getInstance().saveLoginState();
                DataManager.getInstance().unregisterCallback(11, this);

                Toast.makeText(ChangePasswordActivity.this, "修改密码成功！",
                        Toast.LENGTH_SHORT).show();
                finish();
            } else {
                // Only the failure path dismisses the dialog here. On success, finish() leads to
                // onDestroy, which dismisses it.
                progressDialog.dismiss();
                Toast.makeText(ChangePasswordActivity.this, "修改密码失败！",
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Unregisters before leaving so DataManager stops reporting id 11 results to a closed
        // screen.
        DataManager.getInstance().unregisterCallback(11, this);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_changep);
        DataManager.getInstance().registerCallback(11, this);

        initTitleBar();
        progressDialog = new ProgressDialog(this);
        oldPasswordView = (EditText) findViewById(R.id.ET_old_password);
        newPasswordView = (EditText) findViewById(R.id.ET_new_password);

        saveLayout = (LinearLayout) findViewById(R.id.linear_save_password);
        saveLayout.setOnClickListener(new ChangePasswordSubmitListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (progressDialog != null)
            progressDialog.dismiss();
        DataManager.getInstance().unregisterCallback(11, this);
    }
}
