package com.beldelin.kkzhaoC.Activity;

import com.beldelin.kkzhaoC.service.ReplyCallback;

class UploadResultCallback implements ReplyCallback {
    final SendInfoActivity activity;

    UploadResultCallback(SendInfoActivity sendInfoActivity) {
        this.activity = sendInfoActivity;
    }

    @Override
    public void onReply(int status, String pictureJson, int uniqueId) {
        // Only a successful result (the compressed pictures' JSON) is forwarded; failures are
        // ignored.
        if (status >= 0 && pictureJson != null) {
            this.activity.handleUploadResult(pictureJson);
        }
    }
}
