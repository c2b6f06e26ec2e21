/*
 * Passes a successful end of comment audio playback to CommentListAdapter's playHandler as message
 * 2, which clears the playing row and resets playingPosition to -1.
 */
package com.beldelin.kkzhaoC.adapter;

import com.beldelin.kkzhaoC.opus.AudioStateCallback;

// 播放音频结束
class CommentAudioDoneCallback implements AudioStateCallback {
    final CommentAudioStartCallback listener;

    CommentAudioDoneCallback(CommentAudioStartCallback l) {
        listener = l;
    }

    @Override
    public void onFinished(boolean success) {
        if (success) {
            listener.adapter.playHandler.sendEmptyMessage(2);
        }
    }
}
