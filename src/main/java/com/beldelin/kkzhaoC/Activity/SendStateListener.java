/*
 * Audio state callback that, once playback finishes, posts message 2 to the activity's
 * timerHandler so the play animation is reset on that handler's thread.
 */
package com.beldelin.kkzhaoC.Activity;

import com.beldelin.kkzhaoC.opus.AudioStateCallback;

class SendStateListener implements AudioStateCallback {
    final SendInfoActivity activity;

    SendStateListener(SendInfoActivity sendInfoActivity) {
        this.activity = sendInfoActivity;
    }

    @Override
    public void onFinished(boolean finished) {
        // A false value is ignored.
        if (finished) {
            this.activity.timerHandler.sendEmptyMessage(2);
        }
    }
}
