/*
 * Click handler that closes the AdviceActivity it was built with, by calling finish on every
 * click.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final AdviceActivity activity;

    FinishClickListener(AdviceActivity adviceActivity) {
        this.activity = adviceActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
