/*
 * Takes a loaded bitmap, stores it in ImageCache under its fid and size, and shows the cached copy
 * in AddPicRemarkActivity's addSixImage view.
 */
package com.beldelin.kkzhaoC.Activity;

import android.graphics.Bitmap;

import com.beldelin.kkzhaoC.image.ImageCache;
import com.beldelin.kkzhaoC.service.ImageCallback;

class PicThumbBitmapCallback implements ImageCallback {
    final AddPicRemarkActivity activity;

    PicThumbBitmapCallback(AddPicRemarkActivity addPicRemarkActivity) {
        this.activity = addPicRemarkActivity;
    }

    @Override
    public void onImage(String fid, int size, Bitmap bitmap) {
        ImageCache.getInstance(this.activity).put(fid, size, bitmap);
        // The view is set from the cache lookup, so it shows whatever entry the cache holds for
        // that key.
        this.activity.addSixImage.setImageBitmap(ImageCache.getInstance(this.activity).get(fid, size));
    }
}
