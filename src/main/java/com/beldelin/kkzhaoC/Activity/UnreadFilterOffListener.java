package com.beldelin.kkzhaoC.Activity;

import android.view.View;

class UnreadFilterOffListener implements View.OnClickListener {

    UnreadFilterOffListener(MessageActivity activity) {
        this.activity = activity;
    }

    final MessageActivity activity;

    @Override
    public void onClick(View v) {
        activity.offerTabSelected = false;
        activity.updateTabs();
    }
}
