/*
 * When the player reports completion with true, posts message 3 to the activity's
 * recordTimerHandler, which clears playingExample. A false report is ignored.
 */
package com.beldelin.kkzhaoC.Activity;

import com.beldelin.kkzhaoC.opus.AudioStateCallback;

final class AudioRecordCompletionListener implements AudioStateCallback {

  private final AudioRecordActivity activity;

  AudioRecordCompletionListener(AudioRecordActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFinished(boolean complete) {
    if (complete) {
      activity.recordTimerHandler.sendEmptyMessage(3);
    }
  }
}
