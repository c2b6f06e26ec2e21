/*
 * Checks the password when the field loses focus: an empty password, or one outside 6 to 16
 * characters, gets a toast, the same limits RegisterClickListener enforces on submit.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;
import android.widget.Toast;

class PasswordFocusListener implements View.OnFocusChangeListener {
    PasswordFocusListener(RegCountActivity activity) {
        this.activity = activity;
    }

    final RegCountActivity activity;
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if(!hasFocus){
            String password = activity.passwordEdit.getText().toString();
            if(password==null||"".equals(password)){
                Toast.makeText(activity,"请填写密码！", Toast.LENGTH_SHORT).show();
                return;
            }
            // Both bounds are inclusive: 6 and 16 characters pass, while 5 and 17 show the
            // warning.
            if(password.length()<6||password.length()>16){
                Toast.makeText(activity, "密码限制在6到16位字符！",
                        Toast.LENGTH_SHORT).show();
                return;
            }
        }
    }
}
