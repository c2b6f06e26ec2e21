/*
 * When the image fetch succeeds, loads the bitmap from ImageCache using the activity's
 * headPictureFid and the local path, then sets it on headPicture. On failure the current image
 * stays.
 */
package com.beldelin.kkzhaoC.Activity;

import com.beldelin.kkzhaoC.image.ImageCache;
import com.beldelin.kkzhaoC.service.AuthCallback;

class ImageLoadCallback implements AuthCallback {

	final CompanyRecordActivity activity;
	
	ImageLoadCallback(CompanyRecordActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onAuth(boolean success, String urlString, String localPath) {

		if (success) {
			activity.headPicture.setImageBitmap(ImageCache.getInstance(activity.getApplicationContext()).getBitmap(activity.headPictureFid, 0, localPath));
		}
		
	}
	
}
