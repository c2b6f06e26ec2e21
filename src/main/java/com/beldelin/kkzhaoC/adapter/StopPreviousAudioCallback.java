/*
 * Receives the local path of a clip tapped while another was playing, after the old one has been
 * stopped: on success it plays the new file, clears the old row's flag, marks the new row and
 * moves playingPosition to it, then redraws. On failure only the audio fetch error toast shows.
 */
package com.beldelin.kkzhaoC.adapter;

import android.widget.Toast;

import com.beldelin.kkzhaoC.Activity.R;
import com.beldelin.kkzhaoC.service.AuthCallback;

import java.io.File;

class StopPreviousAudioCallback implements AuthCallback {
  private final int position;

  final CompanyCommentAdapter adapter;

  StopPreviousAudioCallback(CompanyCommentAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }
      			
  @Override
  public void onAuth(boolean result, String fileId, String filename) {
    if (result) {
      adapter.audioPlayer.play(new File(filename), new PlayCompleteListener(this));
      // The old position is range-checked because that row may have been deleted while it played.
      if ((adapter.items.size() > adapter.playingPosition) && (adapter.playingPosition >= 0)) {
        adapter.items.get(adapter.playingPosition).setIsAudioPlaying(false);
      }
      adapter.items.get(position).setIsAudioPlaying(true);
      adapter.playingPosition = position;
      adapter.notifyDataSetChanged();
    } else {
      Toast.makeText(adapter.context, R.string.common_getaudio_failed, 2000).show();
    }
  }
}
