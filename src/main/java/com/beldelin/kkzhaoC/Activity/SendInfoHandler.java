/*
 * Handler for SendInfoActivity that drives the recording clock and resets the play button. Message
 * 1 is a one-second tick that reposts itself and counts recorded seconds. Message 2 stops the play
 * animation.
 */
package com.beldelin.kkzhaoC.Activity;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;

import com.beldelin.kkzhaoC.R;
import com.beldelin.kkzhaoC.utils.Logger;

class SendInfoHandler extends Handler {
    final SendInfoActivity activity;

    SendInfoHandler(SendInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                // The tick reposts itself before anything else, so it keeps firing each second
                // even while isRecording is false.
                this.activity.timerHandler.sendEmptyMessageDelayed(1, 1000);
                Logger.debug("BELDELIN", "handler.sendEmptyMessageDelayed(1, 1000)还在执行");
                if (this.activity.isRecording) {
                    this.activity.recordSeconds = this.activity.recordSeconds + 1;
                    // highlight the timer shortly before the limit
                    if (this.activity.recordSeconds == 81) {
                        this.activity.timeText.setTextColor(Color.parseColor("#dd5252"));
                    }
                    if (this.activity.recordSeconds == 90) {
                        // Here isRecording is true, so toggleRecord gets true. Example: counting
                        // from 0, the text turns red on the 81st tick and recording toggles on the
                        // 90th.
                        this.activity.toggleRecord(this.activity.isRecording);
                    }
                    // The displayed time refreshes after each counted second, including the 90th.
                    this.activity.updateRecordTime(this.activity.timeText);
                }
                break;
            case 2:
                // SendStateListener posts this code when playback reports it has finished.
                this.activity.playAnimation.stop();
                this.activity.playRadioView.setBackgroundResource(R.drawable.common_infoflow_playradio_bg3_selector);
                break;
            default:
        }
    }
}
