package com.beldelin.kkzhaoC.Activity;

import android.os.Handler;
import android.os.Message;

class MoreHandler extends Handler {

    MoreHandler(MoreActivity activity) {
        this.activity = activity;
    }

    final MoreActivity activity;

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        activity.exitPressed = false;
    }

}
