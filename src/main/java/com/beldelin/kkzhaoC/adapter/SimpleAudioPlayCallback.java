package com.beldelin.kkzhaoC.adapter;

import android.widget.Toast;

import com.beldelin.kkzhaoC.Activity.R;
import com.beldelin.kkzhaoC.service.AuthCallback;

import java.io.File;

class SimpleAudioPlayCallback implements AuthCallback {

    final InfoAdapter     owner;

    private final int position;

    SimpleAudioPlayCallback(InfoAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onAuth(boolean is_success, String errdesc, String path) {
        
        // Unlike SearchAudioPlayCallback, this leaves the flag of any previously playing item as it
        // was. Only this item is marked playing.
        if (is_success) {
            owner.audioPlayer.play(new File(path), new SimpleAudioPlaybackListener(this));
            owner.items.get(position).setIsAudioPlaying(true);
            owner.playingPosition = position;
            owner.notifyDataSetChanged();
        } else {
            Toast.makeText(owner.context, R.string.common_getaudio_failed, 2000).show();
        }        
        
    }
}
