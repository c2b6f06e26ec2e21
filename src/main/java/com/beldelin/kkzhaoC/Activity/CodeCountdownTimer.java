/*
 * Countdown that locks RegCountActivity's get-code button while the timer runs and makes it
 * clickable again, with a retry label, when time runs out.
 */
package com.beldelin.kkzhaoC.Activity;

import android.os.CountDownTimer;

class CodeCountdownTimer extends CountDownTimer {
    public CodeCountdownTimer(RegCountActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    final RegCountActivity activity;

    @Override
    public void onFinish() {
        activity.getAuthCodeButton.setText("重新获取");
        activity.getAuthCodeButton.setClickable(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.getAuthCodeButton.setClickable(false);
        // Shows whole seconds, rounded down: 59,999 ms remaining reads as 59s.
        activity.getAuthCodeButton.setText(millisUntilFinished / 1000 + "s" + "后重新获取");
    }
}
