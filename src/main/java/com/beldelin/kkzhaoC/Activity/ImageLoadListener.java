package com.beldelin.kkzhaoC.Activity;

import android.graphics.Bitmap;

import com.beldelin.kkzhaoC.image.ImageCache;
import com.beldelin.kkzhaoC.service.ImageCallback;

class ImageLoadListener implements ImageCallback {

    ImageLoadListener(AddPicRemarkActivity activity) {
        this.activity = activity;
    }

    final AddPicRemarkActivity activity;

    @Override
    public void onImage(String imageUrl, int width,
                                     Bitmap bmp) {
        ImageCache.getInstance(activity).put(
                imageUrl, width, bmp);
        activity.addNineImage.setImageBitmap(ImageCache
                .getInstance(activity).get(imageUrl, width));
    }
}
