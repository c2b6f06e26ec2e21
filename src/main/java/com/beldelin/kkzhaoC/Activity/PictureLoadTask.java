/*
 * Compresses the picture named by fid through ChatActivity, then sends the resulting Picture to
 * chatActivity.chatHandler as message 600, so the work after compression happens on that handler's
 * thread.
 */
package com.beldelin.kkzhaoC.Activity;

import android.os.Message;

import com.beldelin.kkzhaoC.bean.Picture;

class PictureLoadTask implements Runnable {
    final ChatActivity chatActivity;
    String fid;

    public PictureLoadTask(ChatActivity chatActivity, String fid) {
        this.chatActivity = chatActivity;
        this.fid = fid;
    }

    @Override
    public void run() {
        Picture picture = chatActivity.compressPicture(fid);
        Message message = new Message();
        message.what = 600;
        message.obj = picture;
        chatActivity.chatHandler.sendMessage(message);
    }
}
