package com.beldelin.kkzhaoC.service;

import android.graphics.Bitmap;

/**
 * Bitmap read from a local file, asked for through BeldeLinService.getBitmapFile.
 */
public interface ImageCallback {
	void onImage(String fid, int picType, Bitmap bitmap);
}
