/*
 * Dismisses the activity's filterPopup when a touch lifts outside the anchor view's rectangle. It
 * returns true for every event, so all touches stop here.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.MotionEvent;
import android.view.View;

class PopupTouchListener  implements View.OnTouchListener{
	final InRecruitActivity activity;

	private final View anchorView;

	PopupTouchListener(InRecruitActivity activity,View anchorView) {
		this.activity = activity;
		this.anchorView = anchorView;
	}

	@Override
	public boolean onTouch(View Popup, MotionEvent event) {
		// 判断PopupWindow的可点击区域，若点击其他区域则进行PopupWindow的dismiss处理
		int height = anchorView.getTop();
		int y = (int) event.getY();
		int bottom = anchorView.getBottom();
		int leftBound = anchorView.getLeft();
		int rightBound = anchorView.getRight();
		int x = (int) event.getX();
		if (event.getAction() == MotionEvent.ACTION_UP) {
			// Bounds are inclusive, so a lift at exactly y == bottom stays inside. Event
			// coordinates are relative to the touched view, while the anchor's edges are relative
			// to its parent.
			if (y < height || y > bottom || x < leftBound || x > rightBound) {
				activity.filterPopup.dismiss();
			}
		}
		return true;
	}
}
