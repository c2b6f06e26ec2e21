package com.beldelin.kkzhaoC.Activity;

import com.beldelin.kkzhaoC.widget.SwipeListener;

/**
 * SwipeListener for the fans screen that ignores both swipe start and swipe end for every index.
 */
class FansScrollEmptyCallback implements SwipeListener
{
	final FansActivity activity;
	FansScrollEmptyCallback(FansActivity activity)
	{
		this.activity = activity;
	}
	@Override
	public void onSwipeStart(int index)
	{

	}

	@Override
	public void onSwipeEnd(int index)
	{

	}

}
