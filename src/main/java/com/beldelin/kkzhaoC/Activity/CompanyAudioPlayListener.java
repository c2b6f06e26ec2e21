/*
 * Receives the result of fetching an audio file for the player screen. On success with a file that
 * exists, it swaps the loading animation and views for the playing ones, sets isPlaying and starts
 * opusPlayer on that file. The finish listener passed to the player then chains to the next track.
 * If the request fails or the file is missing, it shows a "playback failed" toast and calls
 * playAudio(true).
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;
import android.widget.Toast;

import com.beldelin.kkzhaoC.service.AuthCallback;
import com.beldelin.kkzhaoC.utils.FileUtils;

import java.io.File;

class CompanyAudioPlayListener implements AuthCallback {
    final CompanyAudioPlayerActivity activity;

    CompanyAudioPlayListener(CompanyAudioPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAuth(boolean flag, String requestId, String path) {
        if (flag) {
            // A positive flag is not enough: the path must also exist, otherwise it is handled
            // like a failure.
            if (!FileUtils.exists(path)) {
                Toast.makeText(activity.getApplicationContext(), "播放失败",
                        2000).show();
                activity.playAudio(true);
            } else {
                activity.loadingAnim.stop();
                activity.playingAnim.start();
                activity.stateView.setVisibility(View.GONE);
                activity.loadingView.setVisibility(View.GONE);
                activity.playingView.setVisibility(View.VISIBLE);
                // isPlaying is set before play starts; CompanyAudioPlayFinishListener clears it
                // again when playback ends.
                activity.isPlaying = true;
                activity.opusPlayer.play(new File(path),
                        new CompanyAudioPlayFinishListener(this));
            }
        } else {
            activity.playAudio(true);
            Toast.makeText(activity.getApplicationContext(), "播放失败",
                    2000).show();
        }
    }
}
