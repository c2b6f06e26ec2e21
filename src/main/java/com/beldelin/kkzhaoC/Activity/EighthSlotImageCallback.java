/*
 * Stores a loaded image in the shared ImageCache under its URL and type, then shows whatever the
 * cache returns for that key in the activity's addEightImage slot.
 */
package com.beldelin.kkzhaoC.Activity;

import android.graphics.Bitmap;

import com.beldelin.kkzhaoC.image.ImageCache;
import com.beldelin.kkzhaoC.service.ImageCallback;

class EighthSlotImageCallback implements ImageCallback {

    final AddPicRemarkActivity activity;


    EighthSlotImageCallback(final AddPicRemarkActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onImage(String imageUrl, int imageType, Bitmap bitmap) {
        ImageCache.getInstance(activity).put(imageUrl, imageType, bitmap);
        activity.addEightImage.setImageBitmap(ImageCache.getInstance(activity).get(imageUrl, imageType));
    }

}
