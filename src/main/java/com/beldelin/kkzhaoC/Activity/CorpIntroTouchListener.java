package com.beldelin.kkzhaoC.Activity;

import android.view.MotionEvent;
import android.view.View;

/**
 * Lets a multi-line EditText of PerfectCorpinfo scroll its own text inside the page's ScrollView.
 */
class CorpIntroTouchListener implements View.OnTouchListener {
	final PerfectCorpinfo activity;

	CorpIntroTouchListener(PerfectCorpinfo activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		v.getParent().requestDisallowInterceptTouchEvent(event.getAction() != MotionEvent.ACTION_UP
				&& event.getAction() != MotionEvent.ACTION_CANCEL);
		return false;
	}
}
