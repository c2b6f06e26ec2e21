/*
 * Completion listener for a clip started by StopPreviousAudioCallback; a true result posts message
 * 2 so PlaybackHandler clears the playing row.
 */
package com.beldelin.kkzhaoC.adapter;

import com.beldelin.kkzhaoC.opus.AudioStateCallback;

class PlayCompleteListener implements AudioStateCallback     {
  final StopPreviousAudioCallback parent;

  PlayCompleteListener(StopPreviousAudioCallback parent) {
    this.parent = parent;
  }
      			
  @Override
  public void onFinished(boolean result) {
    if (result) {
      parent.adapter.playbackHandler.sendEmptyMessage(2);
    }
  }
}
