/*
 * Receives the reply to the media task queued by PictureListCallback and discards it. onReply
 * ignores all three arguments and changes no state.
 */
package com.beldelin.kkzhaoC.Activity;

import com.beldelin.kkzhaoC.service.ReplyCallback;

class EmptyCallback implements ReplyCallback {
    final PictureListCallback callback;

    EmptyCallback(PictureListCallback pictureListCallback) {
        this.callback = pictureListCallback;
    }

    @Override
    public void onReply(int i, String str, int j) {
    }
}
