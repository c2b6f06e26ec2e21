package com.beldelin.kkzhaoC.Activity;

import android.view.MotionEvent;
import android.view.View;

/**
 * Lets a multi-line EditText of ReleaseActivity scroll its own text inside the page's ScrollView.
 */
class DutyDescTouchListener implements View.OnTouchListener {
	final ReleaseActivity activity;

	DutyDescTouchListener(ReleaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		v.getParent().requestDisallowInterceptTouchEvent(event.getAction() != MotionEvent.ACTION_UP
				&& event.getAction() != MotionEvent.ACTION_CANCEL);
		return false;
	}
}
