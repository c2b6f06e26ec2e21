/*
 * Ends playback visuals in WriteIVCommentActivity. Message 2, which the playback listeners send
 * when audio finishes, stops the play animation and restores the idle background.
 */
package com.beldelin.kkzhaoC.Activity;

import android.os.Handler;
import android.os.Message;

import com.beldelin.kkzhaoC.R;

class WriteIVCommentHandler extends Handler {

    /**
     * Create a new handler for updating UI.
     * @param a - The current activity.
     */
    WriteIVCommentHandler(WriteIVCommentActivity a) {
        this.activity = a;
    }

    @Override
    public void handleMessage(Message msg) {
        // Messages with any other what value are ignored.
        switch (msg.what) {
        case 2:
        	activity.playAnimation.stop();
            activity.playRadioView.setBackgroundResource(R.drawable.common_infoflow_playradio_bg3_selector);
            break;
        }
    }
    
    final WriteIVCommentActivity activity;
}
