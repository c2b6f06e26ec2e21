/*
 * Implements SwipeListener with empty callbacks, so starting or ending a swipe does nothing here.
 */
package com.beldelin.kkzhaoC.Activity;

import com.beldelin.kkzhaoC.widget.SwipeListener;

class RecruitmentSwipeListener implements SwipeListener {
	final InRecruitActivityNew activity;

	RecruitmentSwipeListener(InRecruitActivityNew activity) {
		this.activity = activity;
	}

	@Override
	public void onSwipeStart(int position) {
	}

	@Override
	public void onSwipeEnd(int position) {

	}
}
