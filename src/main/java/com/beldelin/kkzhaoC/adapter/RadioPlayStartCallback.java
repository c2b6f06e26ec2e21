/*
 * Plays the audio of the comment screen's info item once its path is delivered, flags the info
 * item as playing and refreshes the play state. RadioPlayDoneCallback later sends message 1 to
 * clear that flag.
 */
package com.beldelin.kkzhaoC.adapter;

import com.beldelin.kkzhaoC.service.AuthCallback;
import com.beldelin.kkzhaoC.utils.Logger;

import java.io.File;

class RadioPlayStartCallback implements AuthCallback {

    final CommentListAdapter parent;

    RadioPlayStartCallback(CommentListAdapter p) {
        parent = p;
    }

    @Override
    public void onAuth(boolean success, String message, String path) {

        // A failed delivery is ignored without a toast, and nothing is changed.
        if (success) {
            parent.audioPlayer.play(new File(path), new RadioPlayDoneCallback(
                    this));
            Logger.log("BELDELIN",
                    "private void doPlayRadio(final View v) {========5555555555========");
            parent.notifyDataSetChanged();

            parent.infoItem.setIsAudioPlaying(true);
            Logger.log("BELDELIN",
                    "private void doPlayRadio(final View v)  adap.isPlaying()"
                            + parent.audioPlayer.isPlaying());
            parent.updatePlayState(parent.infoItem);
        }
    }

}
