package com.beldelin.kkzhaoC.Activity;

import android.view.View;

class DialogDismissClickListener2 implements View.OnClickListener {

    final RecordPreviewActivity activity;
    private final com.beldelin.kkzhaoC.Dialog.DialogBuilder dialog;


    DialogDismissClickListener2(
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
