package com.beldelin.kkzhaoC.Activity;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;

import com.beldelin.kkzhaoC.R;
import com.beldelin.kkzhaoC.utils.Logger;

class WriteCommentHandler extends Handler {

    /**
     * Create a new handler for updating the UI.
     * @param a - The current activity.
     */
    WriteCommentHandler(WriteCommentActivity a) {
        this.activity = a;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
        case 1:
            // What 1 reposts itself every 1000 ms, so the tick keeps running while not recording.
            // recordSeconds advances only while recording.
            activity.timerHandler.sendEmptyMessageDelayed(1, 1000);
            Logger.debug("BELDELIN", "handler.sendEmptyMessageDelayed(1, 1000)还在执行");
            if (activity.recording) {
                activity.recordSeconds++;
                // From tick 81 the timer text changes color. At tick 90 recording stops, which
                // caps a recording at 90 seconds at one tick per second.
                if (activity.recordSeconds == 81) {
                    activity.timeView.setTextColor(Color.parseColor("#dd5252"));
                }

                if (activity.recordSeconds == 90) {
                    activity.toggleRecording(activity.recording);
                }
                activity.updateTimeView(activity.timeView);
            }
            break;
        // What 2 stops the player and restores the idle play background.
        case 2:
            activity.player.stop();
            activity.playRadioView.setBackgroundResource(R.drawable.common_infoflow_playradio_bg3_selector);
            break;
        }
    }
    final WriteCommentActivity activity;
}
