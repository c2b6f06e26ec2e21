/*
 * Applies end-of-playback updates for CommentListAdapter on the handler's thread. Message 1 ends
 * playback of the info item itself, and message 2 ends playback of a comment row.
 */
package com.beldelin.kkzhaoC.adapter;

import android.os.Handler;
import android.os.Message;

// 播放完成后执行的操作
class CommentHandler extends Handler {

    final CommentListAdapter parent;

    CommentHandler(CommentListAdapter p) {
        parent = p;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {

            case 1:
                parent.infoItem.setIsAudioPlaying(false);
                parent.notifyDataSetChanged();
                parent.updatePlayState(parent.infoItem);
                break;
            case 2:
                // All steps in this case, the redraw included, run only when playingPosition is a
                // valid index. At -1, for example after a second message 2, nothing changes.
                if (parent.items.size() > parent.playingPosition
                        && parent.playingPosition >= 0) {
                    parent.items.get(parent.playingPosition).setIsAudioPlaying(
                            false);
                    parent.playingPosition = -1;
                    parent.notifyDataSetChanged();
                    parent.updatePlayState(parent.infoItem);
                }
                break;
        }
    }
}
