package com.beldelin.kkzhaoC.Activity;

import com.beldelin.kkzhaoC.opus.AudioStateCallback;

class WriteCommentPlaybackListener implements AudioStateCallback {

    /**
     * Create a new listener for tracking the playback state of the comment
     * audio.
     * @param a - The current activity.
     */
    WriteCommentPlaybackListener(WriteCommentActivity a) {
        activity = a;
    }

    @Override
    public void onFinished(boolean state) {
        // Only a true state posts what 2, which makes the handler stop playback. False is ignored.
        if (state) {
            activity.timerHandler.sendEmptyMessage(2);
        }
    }

    final WriteCommentActivity activity;
}
