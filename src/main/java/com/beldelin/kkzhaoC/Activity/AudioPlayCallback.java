/*
 * Relays the end of audio playback to the preview screen. When onFinished reports true, it posts
 * empty message 2 to the activity's handler, which RecordPreviewHandler treats as playback
 * finished.
 */
package com.beldelin.kkzhaoC.Activity;

import com.beldelin.kkzhaoC.opus.AudioStateCallback;

class AudioPlayCallback implements AudioStateCallback {

    final RecordPreviewActivity activity;


    AudioPlayCallback(final RecordPreviewActivity activity) {
        super();
        this.activity = activity;
    }


    /**
     * A false flag is ignored, so the audio button keeps its playing state until some other code
     * resets it.
     */
    @Override
    public void onFinished(boolean isPlaying) {
        if (isPlaying) {
            activity.handler
                .sendEmptyMessage(2);
        }
    }

}
