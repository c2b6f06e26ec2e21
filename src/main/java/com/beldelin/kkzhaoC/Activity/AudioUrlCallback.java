/*
 * Receives the result of resolving an audio address for the preview screen. On success it hands
 * the returned path straight to the activity's playAudio. On failure it only logs, so nothing
 * plays.
 */
package com.beldelin.kkzhaoC.Activity;

import com.beldelin.kkzhaoC.service.AuthCallback;
import com.beldelin.kkzhaoC.utils.Logger;

class AudioUrlCallback implements AuthCallback {

    final RecordPreviewActivity activity;


    AudioUrlCallback(final RecordPreviewActivity activity) {
        super();
        this.activity = activity;
    }


    @Override
    public void onAuth(boolean success, String errorMsg, String authPath) {
        if (success) {
            activity.playAudio(authPath);
        } else {
            Logger.log("BELDELIN", "RecordPreviewActivity获取音频地址失败");
        }
    }

}
