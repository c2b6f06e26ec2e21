package com.beldelin.kkzhaoC.Activity;

import android.view.View;

class UnreadFilterOnListener implements View.OnClickListener {

    UnreadFilterOnListener(MessageActivity activity) {
        this.activity = activity;
    }

    final MessageActivity activity;

    @Override
    public void onClick(View v) {
        activity.offerTabSelected = true;
        activity.updateTabs();

    }
}
