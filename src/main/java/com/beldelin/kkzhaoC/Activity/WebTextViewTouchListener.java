/*
 * Closes the transfer popup when a touch is released outside the area spanned by the title and
 * body views. It consumes every touch event.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

class WebTextViewTouchListener implements View.OnTouchListener {
	private final TextView titleView;
	private final TextView bodyView;
	final InfoFlowWebTextActivity activity;

	WebTextViewTouchListener(InfoFlowWebTextActivity activity, TextView titleView, TextView bodyView) {
		this.activity = activity;
		this.titleView = titleView;
		this.bodyView = bodyView;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// The area runs vertically from the title's top to the body's bottom, and horizontally the
		// title's left and right edges set its width.
		int top = titleView.getTop();
		int down = bodyView.getBottom();
		int left = titleView.getLeft();
		int right = titleView.getRight();
		int x = (int) event.getX();
		int y = (int) event.getY();
		if (event.getAction() == MotionEvent.ACTION_UP) {
			if ((y < top) || (y > down) || (x < left) || (x > right)) {
				// Only an ACTION_UP outside that rectangle dismisses the popup.
				activity.transferPopup.dismiss();
			}
		}

		return true;
	}
}
