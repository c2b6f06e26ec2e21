/*
 * Once authentication succeeds, loads the company portrait for corpPortraitFid from ImageCache
 * using the new session id and shows it in the image view. A failed authentication leaves the view
 * unchanged.
 */
package com.beldelin.kkzhaoC.Activity;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.beldelin.kkzhaoC.image.ImageCache;
import com.beldelin.kkzhaoC.service.AuthCallback;

class WebAvatarCallback implements AuthCallback {
	final InfoFlowWebTextActivity activity;
	private final ImageView imageView;

	WebAvatarCallback(InfoFlowWebTextActivity activity, ImageView imageView) {
		this.activity = activity;
		this.imageView = imageView;
	}

	@Override
	public void onAuth(boolean success, String errorMessage, String sessionID) {

		if (success) {
			Bitmap map = ImageCache.getInstance(activity.getApplicationContext()).getBitmap(activity.corpPortraitFid, 0, sessionID);
			imageView.setImageBitmap(map);
		}
	}
}
