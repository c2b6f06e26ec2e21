/*
 * Reports the outcome of the media task queued by MultiPictureUploadCallback with a toast. It
 * reaches the activity through that callback's activity field.
 */
package com.beldelin.kkzhaoC.Activity;

import android.widget.Toast;

import com.beldelin.kkzhaoC.service.ReplyCallback;
import com.beldelin.kkzhaoC.utils.StringUtils;

class PictureUploadResultCallback implements ReplyCallback {
    final MultiPictureUploadCallback callback;

    PictureUploadResultCallback(MultiPictureUploadCallback multiPictureUploadCallback) {
        this.callback = multiPictureUploadCallback;
    }

    @Override
    public void onReply(int serial, String data, int result) {
        // Failure means a negative serial or empty data. Any other reply shows the success toast
        // without its content being read.
        if (serial < 0 || StringUtils.isEmpty(data)) {
            Toast.makeText(this.callback.activity.getApplicationContext(), "\u4e0a\u4f20\u56fe\u7247\u5931\u8d25", 2000).show();
        } else {
            Toast.makeText(this.callback.activity.getApplicationContext(), "\u4e0a\u4f20\u56fe\u7247\u6210\u529f", 2000).show();
        }
    }
}
