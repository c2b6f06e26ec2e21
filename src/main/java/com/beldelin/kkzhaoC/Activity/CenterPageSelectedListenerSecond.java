package com.beldelin.kkzhaoC.Activity;

import android.support.v4.view.ch;

class CenterPageSelectedListenerSecond implements ch {

	final CompanyShowCenterActivity activity;
	
	CenterPageSelectedListenerSecond(CompanyShowCenterActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void b(int state) {
	}

	@Override
	public void a(int position, float positionOffset, int positionOffsetPixels) {
	}

	/**
	 * Only this single-int callback acts. It refreshes the video arrows for any position.
	 */
	@Override
	public void a(int position) {
		activity.updateVideoArrows();
	}

	
}
