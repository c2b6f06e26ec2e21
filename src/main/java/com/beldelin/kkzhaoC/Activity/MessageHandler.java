/*
 * Handler for MessageActivity that clears its exitPending flag whenever any message arrives,
 * whatever the message holds.
 */
package com.beldelin.kkzhaoC.Activity;

import android.os.Handler;
import android.os.Message;

class MessageHandler extends Handler {
    final MessageActivity activity;

    MessageHandler(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        activity.exitPending = false;
    }
}
