package com.beldelin.kkzhaoC.Activity;

import android.view.View;

class ClearMessageCancelListener implements
        View.OnClickListener {

    ClearMessageCancelListener(MessageItemLongClickListener listener) {
        this.listener = listener;
    }

    final MessageItemLongClickListener listener;

    @Override
    public void onClick(View v) {
        listener.activity.loadingDialog.dismiss();
    }
}
