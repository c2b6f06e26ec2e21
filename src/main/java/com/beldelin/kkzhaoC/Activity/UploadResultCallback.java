package com.beldelin.kkzhaoC.Activity;

import com.beldelin.kkzhaoC.service.AuthCallback;

class UploadResultCallback implements AuthCallback {
    final SendInfoActivity activity;

    UploadResultCallback(SendInfoActivity sendInfoActivity) {
        this.activity = sendInfoActivity;
    }

    @Override
    public void onAuth(boolean result, String prama1, String prama2) {
        // Only a successful result is forwarded, and only the second string is passed on; failures
        // are ignored.
        if (result) {
            this.activity.handleUploadResult(prama2);
        }
    }
}
