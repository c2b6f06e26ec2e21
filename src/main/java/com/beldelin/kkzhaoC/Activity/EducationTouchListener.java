/*
 * Closes TalenSearchListActivity's education popup when a touch ends outside the given panel. It
 * then sets the field to null, so later touches skip it.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.MotionEvent;
import android.view.View;

/**
 * Closes the 最低学历 popup when a finger lifts outside its panel.
 */
class EducationTouchListener implements View.OnTouchListener {
	final TalenSearchListActivity activity;
	private final View panel;

	EducationTouchListener(TalenSearchListActivity activity, View panel) {
		this.activity = activity;
		this.panel = panel;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		int x = (int) event.getX();
		int y = (int) event.getY();
		// A point exactly on the panel's edge counts as inside. Every touch is consumed, whether
		// or not the popup closes.
		if (event.getAction() == MotionEvent.ACTION_UP && activity.educationPopup != null
				&& (y < panel.getTop() || y > panel.getBottom() || x < panel.getLeft() || x > panel.getRight())) {
			activity.educationPopup.dismiss();
			activity.educationPopup = null;
		}
		return true;
	}
}
