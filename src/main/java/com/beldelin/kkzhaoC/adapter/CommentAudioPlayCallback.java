/*
 * Once a comment's audio path is delivered, plays the file and moves CommentListAdapter's single
 * playing marker from the previous row to this one. It then redraws the list and refreshes the
 * info item's play state.
 */
package com.beldelin.kkzhaoC.adapter;

import android.widget.Toast;

import com.beldelin.kkzhaoC.Activity.R;
import com.beldelin.kkzhaoC.service.AuthCallback;

import java.io.File;

/**
 * 播放音频返回回调
 */
class CommentAudioPlayCallback implements AuthCallback {

    final CommentListAdapter adapter;
    private final int position;

    CommentAudioPlayCallback(CommentListAdapter a, int p) {
        adapter = a;
        position = p;
    }

    @Override
    public void onAuth(boolean success, String message, String path) {
        if (success) {
            adapter.audioPlayer.play(new File(path),
                    new CommentAudioPlayFinishCallback(this));
            // Clearing the old row first keeps at most one comment flagged as playing; a
            // playingPosition of -1, or one beyond the list, skips this step.
            if (adapter.items.size() > adapter.playingPosition
                    && adapter.playingPosition >= 0) {
                adapter.items.get(adapter.playingPosition)
                        .setIsAudioPlaying(false);
            }

            adapter.items.get(position).setIsAudioPlaying(true);
            adapter.playingPosition = position;
            adapter.notifyDataSetChanged();
            adapter.updatePlayState(adapter.infoItem);
        } else {
            // On failure only a toast is shown, and the flags and playingPosition stay unchanged.
            Toast.makeText(adapter.context, R.string.common_getaudio_failed,
                    2000).show();
        }

    }

}
