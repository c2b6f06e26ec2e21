/*
 * Cancel button of a SendInfoActivity dialog: it only dismisses the dialog and leaves the activity
 * and its state as they were.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;

import com.beldelin.kkzhaoC.Dialog.DialogBuilder;

class DismissDialogListener implements View.OnClickListener {
    final SendInfoActivity activity;
    private final DialogBuilder dialog;

    DismissDialogListener(SendInfoActivity sendInfoActivity, DialogBuilder dialogBuilder) {
        this.activity = sendInfoActivity;
        this.dialog = dialogBuilder;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
