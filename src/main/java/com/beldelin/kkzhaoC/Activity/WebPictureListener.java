/*
 * Restores the saved scroll position on each new web view picture while pendingLoad is false, that
 * is, after a page load starts and before it finishes or the user drags.
 */
package com.beldelin.kkzhaoC.Activity;

import android.graphics.Picture;
import android.webkit.WebView;

import com.beldelin.kkzhaoC.utils.Logger;

class WebPictureListener implements WebView.PictureListener {
	final InfoFlowWebTextActivity activity;

	WebPictureListener(InfoFlowWebTextActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onNewPicture(WebView view, Picture picture) {

		if (!activity.pendingLoad) {
			// Either saved coordinate being positive triggers the restore; with both at 0 nothing
			// is done.
			if ((activity.infoItem.getPostX() > 0) || (activity.infoItem.getPostY() > 0)) {
				activity.scrollToSavedPosition();
				Logger.info("APPLOG", "public void onNewPicture(WebView arg0, Picture arg1) {if (infoItem.getPostX() > 0 || infoItem.getPostY() > 0)");
			}
		}
	}
}
