/*
 * Closes the activity's popup window when a touch is released outside the anchor view's bounds. It
 * consumes every touch event.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.MotionEvent;
import android.view.View;

class InfoFlowPopupTouchListener implements View.OnTouchListener {
	final InfoFlowActivity activity;
	private final View anchorView;

	InfoFlowPopupTouchListener(InfoFlowActivity activity, View anchorView) {
		this.activity = activity;
		this.anchorView = anchorView;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// The bounds are in the anchor's parent coordinates, while x and y are relative to the
		// touched view.
		int top = anchorView.getTop();
		int down = anchorView.getBottom();
		int left = anchorView.getLeft();
		int right = anchorView.getRight();
		int x = (int) event.getX();
		int y = (int) event.getY();
		if (event.getAction() == MotionEvent.ACTION_UP) {
			// A release exactly on an edge counts as inside, so the popup stays open.
			if ((y < top) || (y > down) || (x < left) || (x > right)) {
				activity.popupWindow.dismiss();
			}
		}

		// Returning true consumes the event even when nothing is dismissed.
		return true;
	}
}
