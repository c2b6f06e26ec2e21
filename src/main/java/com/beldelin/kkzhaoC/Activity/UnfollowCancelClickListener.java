/*
 * Binds one DialogBuilder to a click. The dialog passed in at construction is the one dismissed,
 * so each dialog shown from RecordPreviewActivity needs its own instance of this listener.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;

class UnfollowCancelClickListener implements View.OnClickListener {

    final RecordPreviewActivity activity;
    private final com.beldelin.kkzhaoC.Dialog.DialogBuilder dialog;


    UnfollowCancelClickListener(
        final RecordPreviewActivity activity,
        final com.beldelin.kkzhaoC.Dialog.DialogBuilder dialog) {
        super();
        this.activity = activity;
        this.dialog = dialog;
    }


    /**
     * Cancel button: only closes the dialog and sends no request.
     */
    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }

}
