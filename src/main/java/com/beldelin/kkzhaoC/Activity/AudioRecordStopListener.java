/*
 * When the recorder reports a stop with true, posts message 2 to recordTimerHandler, which stops
 * the animation and shows the stop icon.
 */
package com.beldelin.kkzhaoC.Activity;

import com.beldelin.kkzhaoC.opus.AudioStateCallback;

final class AudioRecordStopListener implements AudioStateCallback {

  private final AudioRecordActivity activity;

  AudioRecordStopListener(AudioRecordActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFinished(boolean stop) {
    if (stop) {
      activity.recordTimerHandler.sendEmptyMessage(2);
    }
  }
}
