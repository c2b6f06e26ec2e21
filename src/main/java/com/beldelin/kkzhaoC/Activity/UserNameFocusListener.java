/*
 * Checks the account field when it loses focus: empty input or input longer than 32 characters
 * gets a toast, and only a name that passes both checks is sent to checkAccount.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;
import android.widget.Toast;

class UserNameFocusListener implements View.OnFocusChangeListener {
    UserNameFocusListener(RegCountActivity activity) {
        this.activity = activity;
    }

    final RegCountActivity activity;
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if(!hasFocus){
            String userName = activity.userCountEdit.getText().toString();
            if(userName==null||"".equals(userName)){
                Toast.makeText(activity, "请填写帐号！",Toast.LENGTH_SHORT).show();
                return;
            }
            if(userName.length()>32){
                Toast.makeText(activity, "用户名限制在1到32个字符！",Toast.LENGTH_SHORT).show();
                return;
            }
            // checkAccount runs on every focus loss with a valid name, so leaving the field again
            // repeats the check.
            activity.checkAccount(userName);
        }
    }
}
