/*
 * Completion listener for a clip started by StartAudioCallback; a true result posts message 2 so
 * PlaybackHandler resets the playing row.
 */
package com.beldelin.kkzhaoC.adapter;

import com.beldelin.kkzhaoC.opus.AudioStateCallback;

class StartAudioCompleteListener implements AudioStateCallback {
  final StartAudioCallback parent;

  StartAudioCompleteListener(StartAudioCallback parent) {
    this.parent = parent;
  }
      			
  @Override
  public void onFinished(boolean result) {
    if (result) {
      parent.adapter.playbackHandler.sendEmptyMessage(2);
    }
  }
}
