/*
 * Receives the result of an authenticated file fetch for AudioPlayerActivity and plays the file at
 * fullPath. On success the state icon switches to the playing image, and opusPlayer plays the file
 * with a new AudioPlayerCompletionListener.
 */
package com.beldelin.kkzhaoC.Activity;

import android.widget.Toast;

import com.beldelin.kkzhaoC.R;
import com.beldelin.kkzhaoC.service.AuthCallback;
import com.beldelin.kkzhaoC.utils.FileUtils;

import java.io.File;

final class AudioPlayerCallback implements AuthCallback{
    private final AudioPlayerActivity activity;
    AudioPlayerCallback(AudioPlayerActivity activity){
    			this.activity = activity;
    }
    @Override
    public void onAuth(boolean secauth, String filePid, String fullPath) {
        // Playback needs both secauth and FileUtils.exists(fullPath) to be true. Either failure shows
        // the same toast.
        if (secauth) {
            if (!FileUtils.exists(fullPath)) {
              Toast.makeText(activity.getApplicationContext(), "播放失败", 2000)
                  .show();
            }else{
            activity.stateView.setImageResource(R.drawable.common_upload_audio_playing);
            // A new completion listener is built for each play call, and it holds this callback as
            // its owner.
            activity.opusPlayer.play(new File(fullPath), new AudioPlayerCompletionListener(this));
          }
        } else {
              Toast.makeText(activity.getApplicationContext(), "播放失败", 2000).show();
          }
      }
}
