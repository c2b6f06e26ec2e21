/*
 * On any drag, sets pendingLoad so that WebPictureListener stops restoring the saved scroll
 * position during the rest of the load.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.MotionEvent;
import android.view.View;

class WebTouchFlagListener implements View.OnTouchListener {
	final InfoFlowWebTextActivity activity;
	WebTouchFlagListener(InfoFlowWebTextActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_MOVE) {
			activity.pendingLoad = true;
		}
		// Returning false lets the web view still scroll in response to the touch.
		return false;
	}
}
