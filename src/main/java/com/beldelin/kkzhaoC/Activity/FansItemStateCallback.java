package com.beldelin.kkzhaoC.Activity;

import com.beldelin.kkzhaoC.widget.SwipeMenuItemClickListener;
import com.beldelin.kkzhaoC.widget.SwipeMenu;

/**
 * Swipe-menu item listener for the fans screen whose handler is empty, so tapping any menu item at
 * any position has no effect.
 */
class FansItemStateCallback implements SwipeMenuItemClickListener
{
	final FansActivity activity;
	FansItemStateCallback(FansActivity activity)
	{
		this.activity = activity;
	}
	@Override
	public void onMenuItemClick(int position, SwipeMenu menu, int index)
	{

	}

}
