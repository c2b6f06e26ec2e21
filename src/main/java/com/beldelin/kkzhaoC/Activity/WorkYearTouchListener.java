/*
 * Touch handler for TalenSearchListActivity's work-years popup. It compares the touch point with
 * panel's bounds and, after dismissing, clears the activity's shared workExpPopup field, so a
 * later lift finds null and does nothing.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.MotionEvent;
import android.view.View;

/**
 * Closes the 工作年限 popup when a finger lifts outside its panel.
 */
class WorkYearTouchListener implements View.OnTouchListener {
	final TalenSearchListActivity activity;
	private final View panel;

	WorkYearTouchListener(TalenSearchListActivity activity, View panel) {
		this.activity = activity;
		this.panel = panel;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		int x = (int) event.getX();
		int y = (int) event.getY();
		if (event.getAction() == MotionEvent.ACTION_UP && activity.workExpPopup != null
				&& (y < panel.getTop() || y > panel.getBottom() || x < panel.getLeft() || x > panel.getRight())) {
			activity.workExpPopup.dismiss();
			activity.workExpPopup = null;
		}
		// True is returned for every event, so the view consumes all touches while this listener
		// is set.
		return true;
	}
}
