package com.beldelin.kkzhaoC.Activity;

import android.view.View;

import com.beldelin.kkzhaoC.Dialog.DialogBuilder;
import com.beldelin.kkzhaoC.common.ActivityStack;

class ExitConfirmListener implements View.OnClickListener {

    /**
     * Create a new listener for canceling out of the activity.
     * @param a The current activity.
     * @param d The dialog.
     */
    ExitConfirmListener(WriteCommentActivity a, DialogBuilder d) {
        this.activity = a;
        this.dialog = d;
    }

    @Override
    public void onClick(View v) {
        // Dismisses the dialog, then finishes the activity, then removes it from ActivityStack, in
        // that order.
        dialog.dismiss();
        activity.finish();
        ActivityStack.getInstance().removeActivity(activity);
    }

    final WriteCommentActivity activity;
    private final DialogBuilder dialog;
}
