/*
 * Swipe-menu creator that holds an ApplyForActivity. create leaves the menu it is given unchanged.
 */
package com.beldelin.kkzhaoC.Activity;

import com.beldelin.kkzhaoC.widget.SwipeMenu;
import com.beldelin.kkzhaoC.widget.SwipeMenuCreator;

class ApplyForNormalMenuCreator implements SwipeMenuCreator {
final ApplyForActivity activity;
	
	ApplyForNormalMenuCreator(ApplyForActivity applyForActivity){
		activity = applyForActivity;
	}

	@Override
	public void create(SwipeMenu menu) {
	}

}
