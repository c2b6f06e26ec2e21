/*
 * Form for creating a staff account under the logged-in company, showing the company name taken
 * from LoginManager. onCreate registers this activity with DataManager under callback id 9, and
 * the result of the request arrives in onDutyResult. The create control starts a click listener,
 * and account creation runs on a new thread (createAccount). addStaff sends the request string to
 * the JNI StaffAdd call. The callback registration is removed on back press or after a successful
 * creation.
 */
package com.beldelin.kkzhaoC.Activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.beldelin.kkzhaoC.jni.BeldeLinJni;
import com.beldelin.kkzhaoC.login.LoginManager;
import com.beldelin.kkzhaoC.service.DataManager;
import com.beldelin.kkzhaoC.service.DutyListCallback;
import com.beldelin.kkzhaoC.utils.Logger;
import com.beldelin.kkzhaoC.widget.TitleBar;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CreatEmployActivity extends BaseActivity implements DutyListCallback {
    private LinearLayout createEmployLayout;
    EditText nameEdit;
    EditText positionEdit;
    EditText accountEdit;
    ProgressDialog progressDialog;
    TextView companyNameView;

    private void initTitleBar() {
        TitleBar titleBar = new TitleBar(this);
        titleBar.setTitle("创建员工帐号");
        titleBar.setLeftImage(R.drawable.common_titlebar_return_icon);
        titleBar.setLeftClickListener(new CreateEmployExitClickListener(this));
    }

    private void initContentViews() {
        createEmployLayout = (LinearLayout) findViewById(R.id.creat_employ);
        createEmployLayout.setOnClickListener(new CreatEmployClickListener(this));
        companyNameView = (TextView) findViewById(R.id.tv_company_name);
        // A null or empty company name leaves the label blank.
        String companyName = LoginManager.getInstance().getCorpName();
        if (companyName != null && !"".equals(companyName)) {
            companyNameView.setText(companyName);
        } else {
            companyNameView.setText("");
        }
        nameEdit = (EditText) findViewById(R.id.ET_staff_Name);
        positionEdit = (EditText) findViewById(R.id.ET_staff_position);
        accountEdit = (EditText) findViewById(R.id.ET_staff_account);
    }

    @Override
    public void onDutyResult(final int JNIIntRlt, final String JNIStringRlt, final int accountId, final int errName) {
        if (errName == 10010026 || errName == 10010025) {
            super.onDutyResult(JNIIntRlt, JNIStringRlt, accountId, errName);
        } else {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            // Success needs both a non-negative result and a non-empty result string; a
            // non-negative result with an empty string only dismisses the dialog and shows no
            // toast.
            if (0 <= JNIIntRlt) {
                if (null != JNIStringRlt && !"".equals(JNIStringRlt)) {
                    Logger.debug("CreatEmployActivity", "results=" + JNIStringRlt);
                    nameEdit.setText("");
                    positionEdit.setText("");
                    accountEdit.setText("");

                    // Result code 1000 tells the calling screen that an account was created, and
                    // the registration under id 9 is dropped so this finished activity gets no
                    // more callbacks.
                    setResult(1000);
                    CreatEmployActivity.this.finish();
                    DataManager.getInstance().unregisterCallback(9, this);
                    Toast.makeText(CreatEmployActivity.this, "添加员工帐号成功！ ", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(CreatEmployActivity.this, "添加员工帐号失败！ ", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void addStaff(String addStaffs) {
        // The lengths passed to StaffAdd are byte counts in the platform default charset, not
        // character counts, so Chinese text gives a longer length than String.length().
        byte[] byParam = addStaffs.getBytes();
        byte[] byCookieName = "StaffAddBack".getBytes();
        int iResult = BeldeLinJni.getInstance().StaffAdd(sessionId, addStaffs, byParam.length, 0, "StaffAddBack", byCookieName.length);
        Logger.debug("CreatEmployActivity", "添加员工帐号----- jni StaffAdd返回值=" + iResult);
        Logger.print("添加员工帐号----- jni StaffAdd返回值=" + iResult);
    }

    public void createAccount(String accountString) {
        // Runs on a new thread so that the request is kept off the UI thread.
        new Thread(new CreatEmployAddRunnable(this, accountString)).start();
    }

    public boolean isValidContact(String contact) {
        // Accepts the contact if it matches either the phone pattern or the e-mail pattern.
        boolean isPhoneNumber = isPhoneNumber(contact);
        boolean isMail = isEmail(contact);
        return isPhoneNumber || isMail;

    }

    public boolean isPhoneNumber(String strPhoneNumber) { // 手机号
        // matches() requires the whole string: 11 characters, starting with "1", then one
        // character from the bracketed class, then nine digits; for example 13812345678 matches.
        Pattern p = Pattern.compile("1[3|5|7|8|][0-9]{9}");
        Matcher m = p.matcher(strPhoneNumber);
        return m.matches();
    }

    public boolean isEmail(String email) { // 邮箱
        Pattern p = Pattern.compile("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*");
        Matcher m = p.matcher(email);
        return m.matches();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Drops the id-9 registration when the user backs out without creating an account.
        DataManager.getInstance().unregisterCallback(9, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_creat_employ);
        initTitleBar();
        initContentViews();
        // The dialog is created before the callback is registered, so onDutyResult can dismiss it
        // on any result it receives.
        progressDialog = new ProgressDialog(this);
        DataManager.getInstance().registerCallback(9, this);
    }
}
