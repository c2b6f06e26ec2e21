/*
 * Swipe callbacks that hold an ApplyForActivity. Both the start and the end of a swipe are ignored
 * for every row position.
 */
package com.beldelin.kkzhaoC.Activity;

import com.beldelin.kkzhaoC.widget.SwipeListener;

class ApplyForSwipeListener implements SwipeListener{
final ApplyForActivity activity;
	
	ApplyForSwipeListener(ApplyForActivity applyForActivity){
		activity = applyForActivity;
	}
	
	@Override
	public void onSwipeStart(int position) {
	}

	@Override
	public void onSwipeEnd(int position) {
	}
}
