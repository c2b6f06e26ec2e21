/*
 * Opens ServiceNoticeActivity from the registration screen with an explicit intent and no extras;
 * no result is expected back.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.view.View;

class ServiceNoticeClickListener implements View.OnClickListener {
    ServiceNoticeClickListener(RegCountActivity activity) {
        this.activity = activity;
    }

    final RegCountActivity activity;
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity,ServiceNoticeActivity.class);
        activity.startActivity(intent);
    }
}
