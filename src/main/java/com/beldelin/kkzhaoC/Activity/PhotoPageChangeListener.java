package com.beldelin.kkzhaoC.Activity;

import android.support.v4.view.ViewPager;

import com.beldelin.kkzhaoC.bean.PhotoAlbum;
import com.beldelin.kkzhaoC.utils.Logger;
import com.beldelin.kkzhaoC.utils.StringUtils;

/**
 * Keeps the page counter, the description text and activty.position in step with the picture shown
 * in the pager.
 */
class PhotoPageChangeListener implements ViewPager.OnPageChangeListener {
	final ShowLargePictureActivity activty;

	PhotoPageChangeListener(ShowLargePictureActivity activty) {
		this.activty = activty;
	}

	@Override
	public void onPageSelected(int position) {
		// The counter is one-based: position 0 of 5 pictures shows "1/5".
		activty.pageIndexView.setText(position + 1 + "/"
				+ activty.pictures.size());
		// A non-null display name wins even when it is empty. Otherwise the title is used if it is
		// not empty, and failing both the text is cleared.
		if (((PhotoAlbum) activty.pictures.get(position)).getPicDisplayName() != null) {
			activty.descriptionView.setText(((PhotoAlbum) activty.pictures
					.get(position)).getPicDisplayName());
		} else {
			if (!StringUtils.isEmpty(((PhotoAlbum) activty.pictures
					.get(position)).getPicTitle())) {
				activty.descriptionView.setText(((PhotoAlbum) activty.pictures
						.get(position)).getPicTitle());
			} else {
				activty.descriptionView.setText("");
			}
		}
		// Stored so the activity knows which picture is current.
		activty.position = position;
		Logger.log(
				"BELDELIN",
				"已经进入了public void onPageSelected(int arg0) {");
	}

	/**
	 * This method will be invoked when the current page is scrolled, either as
	 * part of a programmatically initiated smooth scroll or a user initiated
	 * touch scroll.
	 * 
	 * @param position
	 *            Position index of the first page currently being displayed.
	 *            Page position+1 will be visible if positionOffset is nonzero.
	 * @param positionOffset
	 *            Value from [0, 1) indicating the offset from the page at
	 *            position.
	 * @param positionOffsetPixels
	 *            Value in pixels indicating the offset from position.
	 */
	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		// Only logs; scroll progress is not used.
		Logger.log(
				"BELDELIN",
				"已经进入了public void onPageScrolled(int arg0, float arg1, int arg2) {");
	}

	/**
	 * Called when the scroll state changes. Useful for discovering when the
	 * user begins dragging, when the pager is automatically settling to the
	 * current page, or when it is fully stopped/idle.
	 * 
	 * @param state
	 *            The new scroll state.
	 * @see ViewPager#SCROLL_STATE_IDLE
	 * @see ViewPager#SCROLL_STATE_DRAGGING
	 * @see ViewPager#SCROLL_STATE_SETTLING
	 */
	@Override
	public void onPageScrollStateChanged(int state) {
		// Only logs; the scroll state is not used.
		Logger.log(
				"BELDELIN",
				"已经进入了public void onPageScrollStateChanged(int arg0) {");
	}
}
