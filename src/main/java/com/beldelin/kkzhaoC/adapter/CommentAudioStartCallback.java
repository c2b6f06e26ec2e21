/*
 * Plays a comment's audio once its local path is delivered, flags the row at position as playing
 * and records it in playingPosition. It then refreshes the list and the info item's play state;
 * the end of playback reaches playHandler through CommentAudioDoneCallback.
 */
package com.beldelin.kkzhaoC.adapter;

import android.widget.Toast;

import com.beldelin.kkzhaoC.Activity.R;
import com.beldelin.kkzhaoC.service.AuthCallback;

import java.io.File;

// 评论播放语音回到到开始
class CommentAudioStartCallback implements AuthCallback {

    private final int position;
    final CommentListAdapter adapter;

    CommentAudioStartCallback(CommentListAdapter a, int p) {
        adapter = a;
        position = p;
    }

    @Override
    public void onAuth(boolean success, String message, String path) {

        if (success) {
            adapter.audioPlayer.play(new File(path),
                    new CommentAudioDoneCallback(this));
            adapter.items.get(position).setIsAudioPlaying(true);
            adapter.playingPosition = position;
            adapter.notifyDataSetChanged();

            adapter.updatePlayState(adapter.infoItem);
        } else {
            // On failure only a toast is shown, and the flags and playingPosition keep their
            // values.
            Toast.makeText(adapter.context, R.string.common_getaudio_failed,
                    2000).show();
        }

    }

}
