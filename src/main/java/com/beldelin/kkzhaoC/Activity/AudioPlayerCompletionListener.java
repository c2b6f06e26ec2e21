/*
 * Completion hook that AudioPlayerCallback hands to opusPlayer. onFinished has an empty body, so
 * the end of playback triggers nothing here.
 */
package com.beldelin.kkzhaoC.Activity;

import com.beldelin.kkzhaoC.opus.AudioStateCallback;

final class AudioPlayerCompletionListener implements AudioStateCallback {
  private final AudioPlayerCallback owner;

  AudioPlayerCompletionListener(AudioPlayerCallback owner) {
    this.owner = owner;
  }

  @Override
  public void onFinished(boolean fininsh) {}
}
