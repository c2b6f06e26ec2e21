/*
 * Click handler that closes ServiceNoticeActivity by calling finish, returning to the screen below
 * it.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;

class ServiceNoticeFinishListener implements View.OnClickListener {
    final ServiceNoticeActivity activity;

    ServiceNoticeFinishListener(ServiceNoticeActivity serviceNoticeActivity) {
        this.activity = serviceNoticeActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
