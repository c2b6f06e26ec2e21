/*
 * Runs preview-screen UI updates from messages. Message 2, posted by AudioPlayCallback when
 * playback ends, stops the audio animation and returns the button's background and label to their
 * idle state.
 */
package com.beldelin.kkzhaoC.Activity;

import android.os.Handler;
import android.os.Message;

import com.beldelin.kkzhaoC.utils.Logger;

class RecordPreviewHandler extends Handler {

    final RecordPreviewActivity activity;


    RecordPreviewHandler(final RecordPreviewActivity activity) {
        this.activity = activity;
    }


    @Override
    public void handleMessage(Message msg) {

        // Any other what code is ignored, so new message types need their own case here.
        switch (msg.what) {
            // 录音播放结束
            case 2:
                activity.audioAnimation.stop();
                activity.audioButton.setBackgroundResource(R.drawable.common_introduce_audio_on_selector);
                activity.audioButton.setText("音频自述");
                Logger.log("BELDELIN", "录音播放完毕");
                break;
        }

    }

}
