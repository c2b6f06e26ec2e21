/*
 * ImageCallback that stores the bitmap it receives in ImageCache under its file name and size,
 * then shows it on addThreeImage by reading it back from the cache.
 */
package com.beldelin.kkzhaoC.Activity;

import android.graphics.Bitmap;
import com.beldelin.kkzhaoC.image.ImageCache;
import com.beldelin.kkzhaoC.service.ImageCallback;

class PicRemarkBitmapCallback implements ImageCallback {
    PicRemarkBitmapCallback(AddPicRemarkActivity activity) {
        this.activity = activity;
    }

    final AddPicRemarkActivity activity;

    @Override // com.beldelin.kkzhaoC.service.ImageCallback
    public void onImage(String imageFileName, int size, Bitmap bitmap) {
        ImageCache.getInstance(activity).put(imageFileName, size, bitmap);
        // Because the image is read back with get instead of using the bitmap parameter, the view
        // shows whatever the cache holds for that name and size.
        activity.addThreeImage.setImageBitmap( ImageCache.getInstance(activity).get(imageFileName, size));
    }
}
