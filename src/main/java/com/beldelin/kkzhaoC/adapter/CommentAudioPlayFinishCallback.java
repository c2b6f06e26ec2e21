/*
 * Reports a successful end of comment playback to playHandler as message 2, which clears the
 * playing row, resets playingPosition to -1 and refreshes the play state. Failures send nothing.
 */
package com.beldelin.kkzhaoC.adapter;

import com.beldelin.kkzhaoC.opus.AudioStateCallback;

/**
 * 音频播放完成回调
 */
class CommentAudioPlayFinishCallback implements AudioStateCallback {

    final CommentAudioPlayCallback listener;

    CommentAudioPlayFinishCallback(CommentAudioPlayCallback l) {
        listener = l;
    }

    @Override
    public void onFinished(boolean success) {
        if (success) {
            listener.adapter.playHandler.sendEmptyMessage(2);
        }
    }

}
