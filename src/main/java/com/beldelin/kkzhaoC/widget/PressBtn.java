/*
 * Turns a button's touches into press, slide and release callbacks and handles each of these
 * gestures itself. Because the base class never sees the down or the up, an ordinary click
 * listener on this button does not run.
 */
package com.beldelin.kkzhaoC.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

/** Hold-to-act button: reports press, release, and how far the finger slid up while held. */
public class PressBtn extends Button {
	private PressGestureListener listener;
	private float downY;

	public PressBtn(Context context) {
		super(context);
	}

	public PressBtn(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setPressActionCallBack(PressGestureListener listener) {
		this.listener = listener;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downY = event.getRawY();
			setPressed(true);
			if (listener != null) {
				listener.onButtonPressed();
			}
			return true;
		case MotionEvent.ACTION_MOVE:
			if (listener != null) {
				// Raw screen Y keeps the value steady if the button moves; e.g. a down at 800 and
				// a finger now at 650 give 150, and going below the start gives a negative value.
				listener.onSlide((int) (downY - event.getRawY()));
			}
			return true;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			setPressed(false);
			if (listener != null) {
				listener.onButtonReleased();
			}
			return true;
		}
		return super.onTouchEvent(event);
	}
}
