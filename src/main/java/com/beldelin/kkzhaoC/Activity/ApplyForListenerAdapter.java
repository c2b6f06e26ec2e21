package com.beldelin.kkzhaoC.Activity;

import com.beldelin.kkzhaoC.widget.SwipeListener;

/*
 * 申请记录滑动监听
 */
class ApplyForListenerAdapter implements SwipeListener {

	/**
	 * Create a new swipe listener for the apply record list.
	 * 
	 * @param a
	 *            - The current activity.
	 */
	ApplyForListenerAdapter(ApplyForActivity a) {
		activity = a;
	}

	/**
	 * Both swipe callbacks are empty, so swiping triggers no action here.
	 */
	@Override
	public void onSwipeStart(int position) {
	}

	@Override
	public void onSwipeEnd(int position) {
	}

	final ApplyForActivity activity;

}
