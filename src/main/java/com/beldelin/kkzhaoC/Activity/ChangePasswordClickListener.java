/*
 * Click handler on the setup screen that opens ChangePasswordActivity with an explicit Intent
 * built from the owning SetUpActivity.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.view.View;

class ChangePasswordClickListener implements View.OnClickListener {
    final SetUpActivity activity;

    ChangePasswordClickListener(SetUpActivity setUpActivity) {
        this.activity = setUpActivity;
    }

    @Override
    public void onClick(View v) {
        // No extras are attached.
        Intent intent = new Intent(this.activity, ChangePasswordActivity.class);
        this.activity.startActivity(intent);
    }
}
