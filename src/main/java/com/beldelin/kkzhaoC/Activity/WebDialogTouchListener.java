/*
 * Closes the activity's dialog popup when a touch is released outside the anchor view's bounds. It
 * consumes every touch event.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.MotionEvent;
import android.view.View;

class WebDialogTouchListener implements View.OnTouchListener {
	private final View anchorView;
	final InfoFlowWebTextActivity activity;

	WebDialogTouchListener(InfoFlowWebTextActivity activity, View anchorView) {
		this.activity = activity;
		this.anchorView = anchorView;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {

		// The anchor bounds are in its parent's coordinates, while x and y are relative to the
		// touched view.
		int top = anchorView.getTop();
		int down = anchorView.getBottom();
		int left = anchorView.getLeft();
		int right = anchorView.getRight();
		int x = (int) event.getX();
		int y = (int) event.getY();
		if (event.getAction() == MotionEvent.ACTION_UP) {
			// Points exactly on an edge count as inside.
			if ((y < top) || (y > down) || (x < left) || (x > right)) {
				activity.dialogPopup.dismiss();
			}
		}
		return true;
	}
}
