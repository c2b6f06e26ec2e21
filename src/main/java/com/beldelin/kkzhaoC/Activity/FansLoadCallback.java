package com.beldelin.kkzhaoC.Activity;

import com.beldelin.kkzhaoC.widget.SwipeMenuCreator;
import com.beldelin.kkzhaoC.widget.SwipeMenu;

/**
 * SwipeMenuCreator for the fans screen whose create adds no items to the menu it is given.
 */
class FansLoadCallback implements SwipeMenuCreator
{
	final FansActivity activity;
	FansLoadCallback(FansActivity activity)
	{
		this.activity = activity;
	}
	@Override
	public void create(SwipeMenu menu)
	{

	}

}
