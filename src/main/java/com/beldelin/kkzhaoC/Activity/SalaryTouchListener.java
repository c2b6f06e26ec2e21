/*
 * Works on the activity's salaryPopup field, which it both reads and clears.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.MotionEvent;
import android.view.View;

/**
 * Closes the 期望薪资 popup when a finger lifts outside its panel.
 */
class SalaryTouchListener implements View.OnTouchListener {
	final TalenSearchListActivity activity;
	private final View panel;

	SalaryTouchListener(TalenSearchListActivity activity, View panel) {
		this.activity = activity;
		this.panel = panel;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		int x = (int) event.getX();
		int y = (int) event.getY();
		// Only a lift outside the panel counts; a point on an edge, such as y equal to
		// panel.getBottom(), counts as inside. Setting salaryPopup to null makes later lifts do
		// nothing.
		if (event.getAction() == MotionEvent.ACTION_UP && activity.salaryPopup != null
				&& (y < panel.getTop() || y > panel.getBottom() || x < panel.getLeft() || x > panel.getRight())) {
			activity.salaryPopup.dismiss();
			activity.salaryPopup = null;
		}
		// Every event is consumed, inside or outside the panel.
		return true;
	}
}
