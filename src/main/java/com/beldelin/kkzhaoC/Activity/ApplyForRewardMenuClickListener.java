/*
 * Receives swipe-menu item taps for an ApplyForActivity. onMenuItemClick has an empty body, so a
 * tap changes nothing, whatever the position or index.
 */
package com.beldelin.kkzhaoC.Activity;

import com.beldelin.kkzhaoC.widget.SwipeMenu;
import com.beldelin.kkzhaoC.widget.SwipeMenuItemClickListener;

class ApplyForRewardMenuClickListener implements SwipeMenuItemClickListener{
final ApplyForActivity activity;
	
	ApplyForRewardMenuClickListener(ApplyForActivity applyForActivity){
		activity = applyForActivity;
	}

	@Override
	public void onMenuItemClick(int position, SwipeMenu menu, int index) {
	
	}

}
