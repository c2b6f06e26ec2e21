package com.beldelin.kkzhaoC.Activity;

import android.widget.ImageView;

import com.beldelin.kkzhaoC.image.ImageCache;
import com.beldelin.kkzhaoC.service.AuthCallback;

class ShowCenterImageLoadCallback implements AuthCallback {
	final ShowCenterActivity activity;

	private final ImageView imageView;
	private final String imagePath;

	ShowCenterImageLoadCallback(ShowCenterActivity activity, ImageView imageView, String imagePath) {
		this.activity = activity;
		this.imageView = imageView;
		this.imagePath = imagePath;
	}

	/**
	 * Neither auth nor info is checked. value goes straight to ImageCache.getBitmap with 0 as the
	 * second argument, and whatever it returns is set on the view.
	 */
	@Override
	public void onAuth(boolean auth, String info, String value) {
		imageView.setImageBitmap(ImageCache.getInstance(
				activity).getBitmap(imagePath, 0, value));
	}
}
