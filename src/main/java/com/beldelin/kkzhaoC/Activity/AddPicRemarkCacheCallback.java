/*
 * Takes a bitmap loaded in the background and stores it in the shared ImageCache under its key and
 * position.
 */
package com.beldelin.kkzhaoC.Activity;

import android.graphics.Bitmap;

import com.beldelin.kkzhaoC.image.ImageCache;
import com.beldelin.kkzhaoC.service.ImageCallback;

//后台加载图片回调
class AddPicRemarkCacheCallback implements ImageCallback {
	final AddPicRemarkActivity activity;
	 AddPicRemarkCacheCallback(AddPicRemarkActivity activity){
		this.activity = activity;
	}
	@Override
	public void onImage(String key, int position, Bitmap bitmap) {
		ImageCache.getInstance(activity).put(key, position, bitmap);
		// The view is then filled from the cache entry just written, not from the bitmap argument.
		activity.addOneImage.setImageBitmap(ImageCache.getInstance(activity).get(key,
				position));
	}
}
