package com.beldelin.kkzhaoC.Activity;

import android.view.View;

class DeleteDynamicCancelListener implements
        View.OnClickListener {

    DeleteDynamicCancelListener(DynamicLongClickListener activity) {
        this.longClickListener = activity;
    }

    final DynamicLongClickListener longClickListener;

    @Override
    public void onClick(View v) {
        longClickListener.activity.loadingDialog
                .dismiss();
    }
}
