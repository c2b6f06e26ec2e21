/*
 * After a successful end of playback, sends message 1 to the comment adapter's playHandler, which
 * clears the info item's playing flag and refreshes the play state.
 */
package com.beldelin.kkzhaoC.adapter;

import com.beldelin.kkzhaoC.opus.AudioStateCallback;

// 音频播放完成
class RadioPlayDoneCallback implements AudioStateCallback {

    final RadioPlayStartCallback listener;

    RadioPlayDoneCallback(RadioPlayStartCallback l) {
        listener = l;
    }

    @Override
    public void onFinished(boolean success) {
        if (success) {
            listener.parent.playHandler.sendEmptyMessage(1);
        }
    }

}
