/*
 * Clears playback state on the adapter's thread: messages 1 and 2 both unset the playing flag of
 * the row at playingPosition, reset it to -1 and redraw, but only while that position still lies
 * within the list, since rows may have been deleted.
 */
package com.beldelin.kkzhaoC.adapter;

import android.os.Handler;
import android.os.Message;

class PlaybackHandler extends Handler {
  private final CompanyCommentAdapter adapter;

  PlaybackHandler(CompanyCommentAdapter adapter) {
    this.adapter = adapter;
  }
      			
  @Override
  public void handleMessage(Message msg) {
    switch (msg.what) {
      case 1:
      case 2:
        if ((adapter.items.size() > adapter.playingPosition) && (adapter.playingPosition >= 0)) {
          adapter.items.get(adapter.playingPosition).setIsAudioPlaying(false);
          adapter.playingPosition = -1;
          adapter.notifyDataSetChanged();
        }
        break;
      default:
        break;
    }
  }
}
