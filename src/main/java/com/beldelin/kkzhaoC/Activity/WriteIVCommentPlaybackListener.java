package com.beldelin.kkzhaoC.Activity;

import com.beldelin.kkzhaoC.opus.AudioStateCallback;

class WriteIVCommentPlaybackListener implements AudioStateCallback {

    /**
     * Create a new listener for tracking the playback state of the comment
     * audio.
     * @param a - The current activity.
     */
	WriteIVCommentPlaybackListener(WriteIVCommentActivity a) {
        activity = a;
    }

    @Override
    public void onFinished(boolean state) {
        // Only a true state posts what 2 to end the playing state. False is ignored.
        if (state) {
            activity.handler.sendEmptyMessage(2);
        }
    }

    final WriteIVCommentActivity activity;
}
