/*
 * Handles the web text page's scroll messages. Message 1, posted by WebPageClient after the page
 * finishes, restores the saved position. Message 2 scrolls to the top. Other message codes are
 * ignored.
 */
package com.beldelin.kkzhaoC.Activity;

import android.os.Handler;
import android.os.Message;

import com.beldelin.kkzhaoC.utils.Logger;

class WebTextHandler extends Handler {
	final InfoFlowWebTextActivity activity;

	WebTextHandler(InfoFlowWebTextActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			// Skipped when both saved coordinates are 0 or negative.
			if ((activity.infoItem.getPostX() > 0) || (activity.infoItem.getPostY() > 0)) {
				activity.scrollToSavedPosition();
				Logger.info("APPLOG", "private Handler handler = new Handler() {   if (infoItem.getPostX() > 0 || infoItem.getPostY() > 0)");
			}
			break;
		case 2:
			activity.webView.scrollTo(0, 0);
			break;
		}
	}
}
