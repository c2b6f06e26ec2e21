package com.beldelin.kkzhaoC.Activity;

import com.beldelin.kkzhaoC.widget.SwipeMenu;
import com.beldelin.kkzhaoC.widget.SwipeMenuItemClickListener;

class InterViewPickCallback implements SwipeMenuItemClickListener {
	final InterViewAcitivity activity;

	InterViewPickCallback(InterViewAcitivity activity) {
		this.activity = activity;
	}

	/**
	 * Clicks are ignored whatever the position or index.
	 */
	@Override
	public void onMenuItemClick(int position, SwipeMenu menu, int index) {

	}
}
