/*
 * Playback-end callback: it clears the activity's isPlaying flag on every call. When playback
 * finished normally it also posts message 2 to the activity's handler, which then calls playNext.
 */
package com.beldelin.kkzhaoC.Activity;

import com.beldelin.kkzhaoC.opus.AudioStateCallback;
import com.beldelin.kkzhaoC.utils.Logger;

class CompanyAudioPlayFinishListener implements AudioStateCallback {
    final CompanyAudioPlayListener owner;

    CompanyAudioPlayFinishListener(CompanyAudioPlayListener owner) {
        this.owner = owner;
    }

    @Override
    public void onFinished(boolean isFinished) {
        owner.activity.isPlaying = false;

        if (isFinished) {
            // Going through the handler runs playNext later on the handler's looper rather than
            // inside this callback.
            owner.activity.handler.sendEmptyMessage(2);
            Logger.debug("BELDELIN", "CompanyAudioPlayerActivity====isFinished");
        }
        Logger
                .debug("BELDELIN",
                        "CompanyAudioPlayerActivity====not isFinished");
    }
}
