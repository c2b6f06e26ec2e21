/*
 * SwipeListener for NofitApplyReActivity rows; the swipe start and end callbacks receive the row
 * position and take no action at all.
 */
package com.beldelin.kkzhaoC.Activity;

import com.beldelin.kkzhaoC.widget.SwipeListener;

class NofitApplyReSwipeListener implements SwipeListener {
	final NofitApplyReActivity activity;
	 NofitApplyReSwipeListener(NofitApplyReActivity activity){
		this.activity = activity;
	}
	@Override
	public void onSwipeStart(int position) {

	}

	@Override
	public void onSwipeEnd(int position) {
	}
}
