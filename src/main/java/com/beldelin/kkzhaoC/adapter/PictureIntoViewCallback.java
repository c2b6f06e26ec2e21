package com.beldelin.kkzhaoC.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.beldelin.kkzhaoC.Activity.R;
import com.beldelin.kkzhaoC.image.ImageCache;
import com.beldelin.kkzhaoC.service.AuthCallback;

/**
 * Puts the picture whose local path BeldeLinService.getFilePath answers into an ImageView, if the
 * view still shows that file id (its tag).
 */
class PictureIntoViewCallback implements AuthCallback {
	private final ImageView view;
	private final String fid;
	private final int type;

	PictureIntoViewCallback(ImageView view, String fid, int type) {
		this.view = view;
		this.fid = fid;
		this.type = type;
		view.setTag(R.id.tag_fid, fid);
	}

	@Override
	public void onAuth(boolean ok, String msg, String filePath) {
		if (!ok) {
			return;
		}
		final Bitmap bitmap = ImageCache.getInstance(view.getContext()).getBitmap(fid, type, filePath);
		view.post(new Runnable() {
			@Override
			public void run() {
				if (bitmap != null && fid.equals(view.getTag(R.id.tag_fid))) {
					view.setImageBitmap(bitmap);
				}
			}
		});
	}
}
