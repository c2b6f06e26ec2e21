/*
 * Handles an AuthCallback result for MoreActivity's head picture. On success it asks ImageCache
 * for a bitmap using imageKey, position 0 and the suc string, then sets that bitmap on
 * headPicView. On failure it only writes a debug log and leaves the view unchanged.
 */
package com.beldelin.kkzhaoC.Activity;

import android.graphics.Bitmap;

import com.beldelin.kkzhaoC.image.ImageCache;
import com.beldelin.kkzhaoC.service.AuthCallback;
import com.beldelin.kkzhaoC.utils.Logger;

class PersonalPicturePathCallback implements AuthCallback {

    private final String imageKey;
    final MoreActivity activity;

    PersonalPicturePathCallback(MoreActivity activity, String imageKey) {
        this.activity = activity;
        this.imageKey = imageKey;
    }

    @Override
    public void onAuth(boolean success, String message, String suc) {
        if (success) {
            Bitmap image = ImageCache.getInstance(activity.getApplicationContext())
                    .getBitmap(imageKey, 0, suc);
            activity.headPicView.setImageBitmap(image);
        } else {
            Logger.debug("BELDELIN", "PersonalActivity获取文件路径失败");
        }
    }
}
