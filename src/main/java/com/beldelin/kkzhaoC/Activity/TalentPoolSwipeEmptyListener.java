package com.beldelin.kkzhaoC.Activity;

import com.beldelin.kkzhaoC.widget.SwipeListener;

/** Swiping a row needs nothing from the pool screen. */
class TalentPoolSwipeEmptyListener implements SwipeListener {
	final TalentPoolActivity activity;

	TalentPoolSwipeEmptyListener(TalentPoolActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSwipeStart(int position) {
	}

	@Override
	public void onSwipeEnd(int position) {
	}
}
