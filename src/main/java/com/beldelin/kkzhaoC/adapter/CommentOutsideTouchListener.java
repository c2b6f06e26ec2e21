/*
 * Dismisses the comment adapter's dialog when a touch is released outside the bounds of the given
 * view, and consumes every touch.
 */
package com.beldelin.kkzhaoC.adapter;

import android.view.MotionEvent;
import android.view.View;

class CommentOutsideTouchListener implements View.OnTouchListener {
	CommentListAdapter adapter;

	private final View view;

	CommentOutsideTouchListener(CommentListAdapter a, View v) {
		adapter = a;
		view = v;
	}

	public boolean onTouch(View paramView, MotionEvent paramMotionEvent) {
		int top = view.getTop();
		int bottom = view.getBottom();
		int left = view.getLeft();
		int right = view.getRight();
		// Here y holds the touch's X and x holds its Y, so the test below compares y with left and
		// right and x with top and bottom.
		int y = (int) paramMotionEvent.getX();
		int x = (int) paramMotionEvent.getY();
		// Action 1 is MotionEvent.ACTION_UP, so only the lifting of the finger is tested.
		if (paramMotionEvent.getAction() == 1) {
			if (x < top || x > bottom || y < left || y > right) {
				adapter.dialog.dismiss();
			}
		}
		return true;
	}
}
