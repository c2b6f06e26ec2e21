/*
 * Runs after an item's audio file has been fetched. On success it starts playback, clears the
 * playing flag on the previously playing item, and marks this item as playing. It then records the
 * item's position and refreshes the list; on failure it shows a toast.
 */
package com.beldelin.kkzhaoC.adapter;

import android.widget.Toast;

import com.beldelin.kkzhaoC.Activity.R;
import com.beldelin.kkzhaoC.service.AuthCallback;

import java.io.File;

class SearchAudioPlayCallback implements AuthCallback {

    final InfoAdapter     owner;

    private final int position;

    SearchAudioPlayCallback(InfoAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onAuth(boolean is_success, String errdesc, String path) {
        
        if (is_success) {
            owner.audioPlayer.play(new File(path), new AudioPlaybackListener(this));
            // The old position is checked against the list: with 3 items, position 5 or -1 is
            // skipped rather than indexed.
            if(owner.items.size() > owner.playingPosition && owner.playingPosition >= 0) {
                owner.items.get(owner.playingPosition).setIsAudioPlaying(false);
            }
            owner.items.get(position).setIsAudioPlaying(true);
            // Stored so the handler can clear this item's flag when the clip completes.
            owner.playingPosition = position;
            owner.notifyDataSetChanged();
            
        } else {
            Toast.makeText(owner.context, R.string.common_getaudio_failed, 2000).show();
        }        
        
    }
}
