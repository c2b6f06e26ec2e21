package com.beldelin.kkzhaoC.Activity;

import android.graphics.Bitmap;

import com.beldelin.kkzhaoC.cache.ImageCache;
import com.beldelin.kkzhaoC.service.ImageCallback;

/**
 * Image load callback for AddPicRemarkActivity.
 */
class PicLoadCallback implements ImageCallback
{
    final AddPicRemarkActivity activity;

    PicLoadCallback(AddPicRemarkActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onImage(String url, int position, Bitmap bm)
    {
        // The bitmap is cached under url and position first. The image shown is then whatever the
        // cache returns for that key.
        ImageCache.getInstance(activity).putBitmap(url, position, bm);
        activity.addFourImage.setImageBitmap(ImageCache.getInstance(activity).getBitmap(url, position));
    }
}
