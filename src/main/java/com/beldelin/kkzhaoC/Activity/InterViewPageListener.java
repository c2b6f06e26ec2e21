/*
 * A swipe listener for the interview list whose start and end callbacks both do nothing.
 */
package com.beldelin.kkzhaoC.Activity;

import com.beldelin.kkzhaoC.widget.SwipeListener;

class InterViewPageListener implements SwipeListener {
	final InterViewAcitivity activity;

	InterViewPageListener(InterViewAcitivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSwipeStart(int position) {

	}

	@Override
	public void onSwipeEnd(int position) {

	}
}
