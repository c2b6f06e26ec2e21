/*
 * AuthCallback for RecordPreviewActivity's head picture. On success it loads a bitmap through
 * ImageCache, using the name given at construction and the path passed to onAuth, and sets it on
 * headImage; on failure it only logs.
 */
package com.beldelin.kkzhaoC.Activity;

import com.beldelin.kkzhaoC.image.ImageCache;
import com.beldelin.kkzhaoC.service.AuthCallback;
import com.beldelin.kkzhaoC.utils.Logger;

class HeadPicCallback implements AuthCallback {
    HeadPicCallback(RecordPreviewActivity activity, String fileName) {
        this.activity = activity;
        this.headPicName = fileName;
    }

    final RecordPreviewActivity activity;
    /**
     * File name fixed at construction; it is paired with the filePath delivered to onAuth to look
     * up the bitmap.
     */
    private final String headPicName;

    @Override // com.beldelin.kkzhaoC.service.AuthCallback
    public void onAuth(boolean success, String message, String filePath) {
        if (success) {
            activity.headImage.setImageBitmap(
                    ImageCache.getInstance(activity.getApplicationContext()).getBitmap(headPicName, 0, filePath));
        } else {
            Logger.log("BELDELIN", "doSetHeadPic获取文件路径失败");
        }
    }
}
