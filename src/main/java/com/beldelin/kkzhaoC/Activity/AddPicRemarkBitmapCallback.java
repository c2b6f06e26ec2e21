/*
 * Takes a loaded bitmap, stores it in the shared ImageCache and shows the cached copy in
 * AddPicRemarkActivity's addFiveImage view.
 */
package com.beldelin.kkzhaoC.Activity;

import android.graphics.Bitmap;

import com.beldelin.kkzhaoC.image.ImageCache;
import com.beldelin.kkzhaoC.service.ImageCallback;

class AddPicRemarkBitmapCallback implements ImageCallback {
    final AddPicRemarkActivity activity;

    AddPicRemarkBitmapCallback(AddPicRemarkActivity addPicRemarkActivity) {
        this.activity = addPicRemarkActivity;
    }

    @Override
    public void onImage(String fid, int size, Bitmap bitmap) {
        ImageCache.getInstance(this.activity).put(fid, size, bitmap);
        // The view gets the cache entry for the same fid and size, not the argument, so it shows
        // whatever the cache holds for that key.
        this.activity.addFiveImage.setImageBitmap(ImageCache.getInstance(this.activity).get(fid, size));
    }
}
