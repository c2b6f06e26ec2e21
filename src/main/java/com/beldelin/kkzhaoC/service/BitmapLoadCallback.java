package com.beldelin.kkzhaoC.service;

import android.graphics.Bitmap;

/**
 * Bitmap loaded from a URL, asked for through BeldeLinService.getBitmapUrl.
 */
public interface BitmapLoadCallback {
	void onBitmap(String fid, int picType, Bitmap bitmap);
}
