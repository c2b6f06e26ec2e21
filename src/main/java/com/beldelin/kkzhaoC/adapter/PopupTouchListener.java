/*
 * Dismisses the download popup when a touch is released outside its inner panel.
 */
package com.beldelin.kkzhaoC.adapter;

import android.view.MotionEvent;
import android.view.View;

class PopupTouchListener implements View.OnTouchListener {
	private final View anchor;
	final CompanyAudioAdapter adapter;

	PopupTouchListener(final CompanyAudioAdapter adapter, final View anchor) {
		this.adapter=adapter;
		this.anchor = anchor;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {

		int top = anchor.getTop();
		int bottom = anchor.getBottom();

		int left = anchor.getLeft();
		int right = anchor.getRight();

		int x = (int) event.getX();
		int y = (int) event.getY();

		// Example: with the panel spanning y 100 to 400, a release at y 450 dismisses. Returning
		// true consumes every touch on the popup root.
		if (event.getAction() == MotionEvent.ACTION_UP && (y < top || y > bottom || x < left || x > right)) {
			adapter.popupWindow.dismiss();
		}

		return true;
	}

}
