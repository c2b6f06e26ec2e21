/*
 * For each loaded image, stores the bitmap in the ImageCache instance under its url and position,
 * then reads the entry back for that same key and shows it in AddPicRemarkActivity's addFourImage
 * view.
 */
package com.beldelin.kkzhaoC.Activity;

import android.graphics.Bitmap;

import com.beldelin.kkzhaoC.image.ImageCache;
import com.beldelin.kkzhaoC.service.ImageCallback;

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
        ImageCache.getInstance(activity).put(url, position, bm);
        activity.addFourImage.setImageBitmap(ImageCache.getInstance(activity).get(url, position));
    }
}
