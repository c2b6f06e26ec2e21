package com.beldelin.kkzhaoC.Activity;

import com.beldelin.kkzhaoC.widget.SwipeListener;

/**
 * Both page events are ignored, so swiping changes no state.
 */
class InterViewPageListener implements SwipeListener {
	final InterViewAcitivity activity;

	InterViewPageListener(InterViewAcitivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageSelected(int position) {

	}

	@Override
	public void onPageScrolled(int position) {

	}
}
