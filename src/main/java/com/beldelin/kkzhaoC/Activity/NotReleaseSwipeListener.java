/*
 * Implements SwipeListener with empty start and end callbacks, so a swipe on this list triggers
 * nothing here.
 */
package com.beldelin.kkzhaoC.Activity;

import com.beldelin.kkzhaoC.widget.SwipeListener;

class NotReleaseSwipeListener implements SwipeListener {
	final InRecruitActivityNew activity;

	NotReleaseSwipeListener(InRecruitActivityNew activity) {
		this.activity = activity;
	}

	@Override
	public void onSwipeStart(int position) {
	}

	@Override
	public void onSwipeEnd(int position) {
	}
}
