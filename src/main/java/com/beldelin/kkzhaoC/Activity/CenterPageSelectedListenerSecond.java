/*
 * Keeps the video pager's arrows in step with the current page by calling updateVideoArrows on
 * each page selection. Scroll events and scroll-state events are ignored.
 */
package com.beldelin.kkzhaoC.Activity;

import android.support.v4.view.ViewPager;

class CenterPageSelectedListenerSecond implements ViewPager.OnPageChangeListener {

	final CompanyShowCenterActivity activity;
	
	CenterPageSelectedListenerSecond(CompanyShowCenterActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		activity.updateVideoArrows();
	}

	
}
