/*
 * Receives the local path of a clip tapped while nothing was playing: on success it plays the
 * file, marks the tapped row as playing, stores its position and redraws so the playing button
 * appears; on failure it shows the audio fetch error toast.
 */
package com.beldelin.kkzhaoC.adapter;

import android.widget.Toast;

import com.beldelin.kkzhaoC.Activity.R;
import com.beldelin.kkzhaoC.service.AuthCallback;

import java.io.File;

class StartAudioCallback implements AuthCallback {
  private final int position;

  final CompanyCommentAdapter adapter;

  StartAudioCallback(CompanyCommentAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }
      			
  @Override
  public void onAuth(boolean result, String fileId, String filename) {
    if (result) {
      adapter.audioPlayer.play(new File(filename), new StartAudioCompleteListener(this));
      adapter.items.get(position).setIsAudioPlaying(true);
      adapter.playingPosition = position;
      adapter.notifyDataSetChanged();
    } else {
      Toast.makeText(adapter.context, R.string.common_getaudio_failed, 2000).show();
    }
  }
}
