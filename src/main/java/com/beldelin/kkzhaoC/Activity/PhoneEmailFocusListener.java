/*
 * Checks the phone-or-email field when it loses focus: an empty value and a value that
 * isValidAccount rejects get the same toast, and nothing else happens.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;
import android.widget.Toast;

class PhoneEmailFocusListener implements View.OnFocusChangeListener {
    PhoneEmailFocusListener(RegCountActivity activity) {
        this.activity = activity;
    }

    final RegCountActivity activity;
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // This check accepts email addresses, but RegisterClickListener and SendCodeClickListener
        // accept only what isPhoneNumber allows, so a value can pass here and still be refused
        // later.
        if(!hasFocus){
            String phoneEmail = activity.phoneEmailEdit.getText().toString();
            if(phoneEmail==null||"".equals(phoneEmail)){
                Toast.makeText(activity, "请填写正确的手机号或邮箱！",
                        Toast.LENGTH_SHORT).show();
                return;
            }
            // The format is judged by isValidAccount, so either a phone number or an email passes.
            if(!activity.isValidAccount(phoneEmail)){
                Toast.makeText(activity, "请填写正确的手机号或邮箱！",
                        Toast.LENGTH_SHORT).show();
                return;
            }
        }
    }
}
