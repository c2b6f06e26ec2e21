/*
 * Implements SwipeListener with empty start and end callbacks, so swipes in the reward list do
 * nothing here.
 */
package com.beldelin.kkzhaoC.Activity;

import com.beldelin.kkzhaoC.widget.SwipeListener;

class RewardSwipeListener implements SwipeListener {
	final InRecruitActivityNew activity;

	RewardSwipeListener(InRecruitActivityNew activity) {
		this.activity = activity;
	}

	@Override
	public void onSwipeStart(int position) {
	}

	@Override
	public void onSwipeEnd(int position) {
	}
}
