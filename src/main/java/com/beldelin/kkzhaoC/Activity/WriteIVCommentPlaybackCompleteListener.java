package com.beldelin.kkzhaoC.Activity;

import com.beldelin.kkzhaoC.opus.AudioStateCallback;

class WriteIVCommentPlaybackCompleteListener implements AudioStateCallback {

    /**
     * Create a new listener for tracking the playback state of the comment
     * audio.
     * @param c - The current callback.
     */
	WriteIVCommentPlaybackCompleteListener(WriteIVCommentRecordCallback c) {
        owner = c;
    }

    @Override
    public void onFinished(boolean state) {
        // Reaches the handler through the owning callback's activity. A true state posts what 2 to
        // end playback.
        if (state) {
        	owner.activity.handler.sendEmptyMessage(2);
        }
    }

    final WriteIVCommentRecordCallback owner;
}
