package com.beldelin.kkzhaoC.Activity;

import com.beldelin.kkzhaoC.widget.MenuCreator;
import com.beldelin.kkzhaoC.widget.MenuModel;

/**
 * Menu creator that adds nothing, so the menu stays empty.
 */
class FansLoadCallback implements MenuCreator
{
	final FansActivity activity;
	FansLoadCallback(FansActivity activity)
	{
		this.activity = activity;
	}
	@Override
	public void create(MenuModel menu)
	{

	}

}
