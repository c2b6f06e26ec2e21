package com.beldelin.kkzhaoC.Activity;

import com.beldelin.kkzhaoC.widget.MenuItemClickListener;
import com.beldelin.kkzhaoC.widget.MenuModel;

/**
 * Menu item clicks are ignored; the handler does nothing.
 */
class FansPageStateCallback implements MenuItemClickListener
{
	final FansActivity activity;
	FansPageStateCallback(FansActivity activity)
	{
		this.activity = activity;
	}
	@Override
	public void onItemClick(int position, MenuModel menu, int index)
	{

	}

}
