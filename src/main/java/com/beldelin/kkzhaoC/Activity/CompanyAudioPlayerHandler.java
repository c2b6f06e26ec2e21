/*
 * Message handler of the audio player screen. Message 2, posted by CompanyAudioPlayFinishListener
 * when a track ends normally, moves on to the next track; any other code is ignored.
 */
package com.beldelin.kkzhaoC.Activity;

import android.os.Handler;
import android.os.Message;

import com.beldelin.kkzhaoC.utils.Logger;

class CompanyAudioPlayerHandler extends Handler {
    final CompanyAudioPlayerActivity activity;

    CompanyAudioPlayerHandler(CompanyAudioPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 2:
                // The log line runs after playNext, so it prints isPlaying as playNext left it.
                activity.playNext();
                Logger.debug("BELDELIN",
                        "CompanyAudioPlayerActivity"
                                + "====private Handler handler = new Handler() {"
                                + activity.isPlaying);
                break;

            default:
                break;
        }
    }
}
