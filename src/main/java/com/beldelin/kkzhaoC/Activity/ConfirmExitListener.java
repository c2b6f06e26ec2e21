/*
 * Positive button of SendInfoActivity's exit dialog: it closes the dialog, lets the activity
 * release its resources, then removes the activity through ActivityStack.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;

import com.beldelin.kkzhaoC.Dialog.DialogBuilder;
import com.beldelin.kkzhaoC.common.ActivityStack;

class ConfirmExitListener implements View.OnClickListener {
    final SendInfoActivity activity;
    private final DialogBuilder dialog;

    ConfirmExitListener(SendInfoActivity sendInfoActivity, DialogBuilder dialogBuilder) {
        this.activity = sendInfoActivity;
        this.dialog = dialogBuilder;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before the activity finishes so its window does not outlive the
        // activity that owns it.
        this.dialog.dismiss();
        this.activity.releaseResources();
        ActivityStack.getInstance().finishActivity(this.activity);
    }
}
