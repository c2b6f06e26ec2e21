/*
 * Takes a decoded bitmap, stores it in the shared ImageCache under its path and requested width,
 * then shows the cached entry for that key in the activity's addSevenImage view.
 */
package com.beldelin.kkzhaoC.Activity;

import android.graphics.Bitmap;

import com.beldelin.kkzhaoC.image.ImageCache;
import com.beldelin.kkzhaoC.service.ImageCallback;

class AddPicRemarkCallback implements ImageCallback {

	final AddPicRemarkActivity activity;

	AddPicRemarkCallback(AddPicRemarkActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onImage(String imagePath, int reqWidth, Bitmap bitmap) {
		ImageCache.getInstance(activity).put(imagePath, reqWidth,
				bitmap);
		activity.addSevenImage.setImageBitmap(ImageCache.getInstance(activity)
				.get(imagePath, reqWidth));
	}
}
