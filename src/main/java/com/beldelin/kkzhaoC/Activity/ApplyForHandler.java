package com.beldelin.kkzhaoC.Activity;

import android.os.Handler;
import android.os.Message;

/**
 *
 *申请记录界面的退出标记复位
 */
class ApplyForHandler extends Handler {

    /**
     * Create a new handler for updating the UI.
     * @param a - The current activity.
     */
    ApplyForHandler(ApplyForActivity a) {
        this.activity = a;
    }

    @Override
    public void handleMessage(Message msg) {
        // Every message, whatever its what value, clears exitPressed. The flag holds only until
        // the next message is handled.
        super.handleMessage(msg);
        //reset the exit flag on any message
        activity.exitPressed = false;
    }

    final  ApplyForActivity activity;
}
