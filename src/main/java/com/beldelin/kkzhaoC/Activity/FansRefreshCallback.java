package com.beldelin.kkzhaoC.Activity;

import com.beldelin.kkzhaoC.widget.MenuCreator;
import com.beldelin.kkzhaoC.widget.MenuModel;

/**
 * Menu creator that adds nothing, so the menu stays empty.
 */
class FansRefreshCallback implements MenuCreator
{
	final FansActivity activity;
	FansRefreshCallback(FansActivity activity)
	{
		this.activity = activity;
	}
	@Override
	public void create(MenuModel menu)
	{

	}

}
