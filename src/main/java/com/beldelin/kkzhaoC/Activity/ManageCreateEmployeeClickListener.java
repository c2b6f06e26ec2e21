/*
 * Opens CreatEmployActivity from ManageActivity with request code 100, so ManageActivity's
 * onActivityResult is called with that code when the screen finishes.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.view.View;

class ManageCreateEmployeeClickListener implements View.OnClickListener {
    final ManageActivity activity;

    ManageCreateEmployeeClickListener(ManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        Intent intent = new Intent(activity, CreatEmployActivity.class);
        activity.startActivityForResult(intent, 100);
    }
}
