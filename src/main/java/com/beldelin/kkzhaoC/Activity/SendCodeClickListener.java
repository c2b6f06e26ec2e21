/*
 * Get-code button handler: a number that isPhoneNumber accepts starts the activity's countdown and
 * requests an SMS code for that number; anything else gets a toast.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;
import android.widget.Toast;

class SendCodeClickListener implements View.OnClickListener {
    SendCodeClickListener(RegCountActivity activity) {
        this.activity = activity;
    }

    final RegCountActivity activity;
    @Override
    public void onClick(View v) {
        String phoneNum = activity.phoneEmailEdit.getText().toString();
        if (activity.isPhoneNumber(phoneNum)) {

            // 点击按钮以后开始倒计时
            activity.countDownTimer.start();
            activity.requestSmsCode(phoneNum);
            return;
        }
        Toast.makeText(activity, "请填写正确的手机号或邮箱！",
                Toast.LENGTH_SHORT).show();
    }
}
