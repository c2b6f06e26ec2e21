/*
 * On a click, dismisses BaseActivity's updateDialog and leaves the activity itself open.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;

final class BaseDismissClickListener implements View.OnClickListener {
    private final BaseActivity activity;

    BaseDismissClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.updateDialog.dismiss();
    }
}
