/*
 * Reacts to the end of a clip started by SearchAudioPlayCallback by posting message 2 to the
 * adapter's handler, but only when playback completed.
 */
package com.beldelin.kkzhaoC.adapter;

import com.beldelin.kkzhaoC.opus.AudioStateCallback;

class AudioPlaybackListener implements AudioStateCallback{

    final SearchAudioPlayCallback owner;

    AudioPlaybackListener (SearchAudioPlayCallback owner) {
        
        this.owner = owner;
    }
    
    @Override
    public void onFinished(boolean completed) {
        if(completed) {
            owner.owner.handler.sendEmptyMessage(2);
        }
    }
    
    
}
