package com.beldelin.kkzhaoC.Activity;

import android.view.View;

import com.beldelin.kkzhaoC.Dialog.DialogBuilder;

class ExitCancelListener implements View.OnClickListener {

    /**
     * Create a new listener for canceling out of the activity.
     * @param a The current activity.
     * @param d The dialog.
     */
    ExitCancelListener(WriteCommentActivity a, DialogBuilder d) {
        this.activity = a;
        this.dialog = d;
    }

    @Override
    public void onClick(View v) {
        // Cancel only closes the dialog and leaves the activity and its state untouched.
        dialog.dismiss();
    }

    final WriteCommentActivity activity;
    private final DialogBuilder dialog;
}
