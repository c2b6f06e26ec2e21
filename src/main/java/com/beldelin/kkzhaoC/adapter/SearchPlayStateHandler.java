/*
 * Runs on the thread of the handler's looper and reacts only to message 2, which signals that a
 * clip completed. It clears the playing flag of the item at the recorded position and refreshes
 * the list.
 */
package com.beldelin.kkzhaoC.adapter;

import android.os.Handler;
import android.os.Message;

class SearchPlayStateHandler
        extends Handler {

    final InfoAdapter     owner;

    SearchPlayStateHandler(InfoAdapter owner) {
        this.owner = owner;
    }


    @Override
    public void handleMessage(Message msg) {

        switch(msg.what) {
            case 2:
                // Out-of-range positions are skipped; with 3 items, position 3 changes nothing but
                // the list is still refreshed.
                if(owner.items.size() > owner.playingPosition && owner.playingPosition >= 0) {
                    owner.items.get(owner.playingPosition).setIsAudioPlaying(false);
                }
                
                owner.notifyDataSetChanged();
        }
    }
}
