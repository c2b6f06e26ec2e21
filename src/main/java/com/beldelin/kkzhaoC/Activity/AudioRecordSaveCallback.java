/*
 * Once the authenticated fetch succeeds, asks AudioRecordActivity to play the file at fullPath. If
 * secauth is false, nothing happens and no message is shown.
 */
package com.beldelin.kkzhaoC.Activity;

import com.beldelin.kkzhaoC.service.AuthCallback;

final class AudioRecordSaveCallback implements AuthCallback {

  private final AudioRecordActivity activity;

  AudioRecordSaveCallback(AudioRecordActivity activity) {
    this.activity = activity;
  }
    @Override
    public void onAuth(boolean secauth, String filePid, String fullPath) {
      if (secauth) {
        activity.playFile(fullPath);
      }
    }
}
