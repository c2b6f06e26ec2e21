/*
 * Touch listener that closes the share popup when a finger lifts outside the bounds of
 * sharePopupLayout.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.MotionEvent;
import android.view.View;

class OutsideTouchListener implements View.OnTouchListener {

	final CompanyRecordActivity activity;
	
	OutsideTouchListener(CompanyRecordActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {

		int height = activity.sharePopupLayout.getTop();
		int bottomHeight = activity.sharePopupLayout.getBottom();
		int left = activity.sharePopupLayout.getLeft();
		int right = activity.sharePopupLayout.getRight();
		// x holds the vertical coordinate and y the horizontal one, and each is compared with the
		// matching edges; e.g. a release at vertical 50 above a top of 100 dismisses.
		int y = (int)event.getX();
		int x = (int)event.getY();
		// Dismiss the popup when a touch is released outside its layout
		if (event.getAction() == MotionEvent.ACTION_UP) {
			if (x<height || x >bottomHeight || y<left || y>right) {
				activity.sharePopup.dismiss();
			}
        }
		// Returning true consumes every event, including down and move, so the touch does not pass
		// on to other views.
		return true;
	}
	
}
