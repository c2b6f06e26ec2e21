/*
 * Callback for the start and end of a row swipe, by position.
 */
package com.beldelin.kkzhaoC.widget;

public interface SwipeListener {
	void onSwipeStart(int position);

	void onSwipeEnd(int position);
}
