package com.beldelin.kkzhaoC.Activity;

import com.beldelin.kkzhaoC.widget.SwipeMenu;
import com.beldelin.kkzhaoC.widget.SwipeMenuCreator;

class InterViewSelectCallback implements SwipeMenuCreator {
	final InterViewAcitivity activity;

	InterViewSelectCallback(InterViewAcitivity activity) {
		this.activity = activity;
	}

	/**
	 * The menu is left with no items.
	 */
	@Override
	public void create(SwipeMenu menu) {

	}
}
