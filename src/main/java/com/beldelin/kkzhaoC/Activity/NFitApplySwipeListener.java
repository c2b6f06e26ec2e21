/*
 * SwipeListener for NFitApplyActivity rows; the swipe start and end callbacks receive the row
 * position and take no action.
 */
package com.beldelin.kkzhaoC.Activity;

import com.beldelin.kkzhaoC.widget.SwipeListener;

class NFitApplySwipeListener implements SwipeListener {
	final NFitApplyActivity activity;
	 NFitApplySwipeListener(NFitApplyActivity activity){
		this.activity = activity;
	}
	@Override
	public void onSwipeStart(int position) {

	}

	@Override
	public void onSwipeEnd(int position) {

	}
}
