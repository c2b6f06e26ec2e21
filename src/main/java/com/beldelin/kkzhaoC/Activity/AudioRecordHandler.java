/*
 * Drives AudioRecordActivity's recording timer and record icon on the handler's thread through
 * three message codes. Code 1 is the per-second tick, 2 resets the icon after a stop, and 3 clears
 * playingExample.
 */
package com.beldelin.kkzhaoC.Activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.beldelin.kkzhaoC.R;
import com.beldelin.kkzhaoC.utils.Logger;

final class AudioRecordHandler extends Handler {

  private final AudioRecordActivity activity;

  AudioRecordHandler(AudioRecordActivity activity) {
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message msg) {
    switch (msg.what) {
      case 1: {
        // The next tick is queued before the recording check, so the one-second loop keeps running
        // even when nothing is recording.
        activity.recordTimerHandler.sendEmptyMessageDelayed(1, 1000);
        Logger.debug("BELDELIN", "handler.sendEmptyMessageDelayed(1, 1000)还在执行");
        if (activity.recording) {
          activity.elapsedSeconds++;
          // When the count reaches maxRecordSeconds, control passes to toggleRecording instead of
          // updating the label. For example, with a limit of 60, ticks 1 to 59 update the label
          // and tick 60 toggles.
          if (activity.elapsedSeconds == AudioRecordActivity.maxRecordSeconds) {
            activity.toggleRecording(activity.recording);
           } else {
            activity.recordTimeView.setText("正在录制...    第" + activity.elapsedSeconds + "秒");
          }
        }
        break;
      }

      case 2: {
        if (activity.recordAnimation != null) {
          activity.recordAnimation.stop();
        }
        activity.recordIcon.setImageResource(R.drawable.common_recordvoice_record_act10);
            activity.stopIcon.setVisibility(View.VISIBLE);
        break;
      }

      case 3: {
        activity.playingExample = false;
        break;
      }
    }
  }
}
