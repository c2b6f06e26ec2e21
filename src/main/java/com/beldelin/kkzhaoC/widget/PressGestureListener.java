package com.beldelin.kkzhaoC.widget;

/** Callbacks of PressBtn. */
public interface PressGestureListener {
	void onButtonPressed();

	void onButtonReleased();

	/** slideDistance is how far the finger moved up from where it went down, in pixels. */
	void onSlide(int slideDistance);
}
