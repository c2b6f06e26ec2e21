/*
 * Builds the swipe menu for each interview row with a single delete item, so every menu click
 * means delete.
 */
package com.beldelin.kkzhaoC.Activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.beldelin.kkzhaoC.widget.SwipeMenu;
import com.beldelin.kkzhaoC.widget.SwipeMenuCreator;
import com.beldelin.kkzhaoC.widget.SwipeMenuItem;

class InterViewSelectCallback implements SwipeMenuCreator {
	final InterViewAcitivity activity;

	InterViewSelectCallback(InterViewAcitivity activity) {
		this.activity = activity;
	}

	/**
	 * One red "删除" item, 90 dp wide.
	 */
	@Override
	public void create(SwipeMenu menu) {
		// The item is created with the application context rather than the activity.
		SwipeMenuItem deleteItem = new SwipeMenuItem(activity.getApplicationContext());
		// The background colour is given as RGB components in hex.
		deleteItem.setBackground(new ColorDrawable(Color.rgb(0xF9, 0x3F, 0x25)));
		deleteItem.setWidth(activity.dpToPx(90));
		deleteItem.setTitle("删除");
		deleteItem.setTitleSize(16);
		deleteItem.setTitleColor(Color.WHITE);
		// Added as the menu's first and only item.
		menu.addMenuItem(deleteItem);
	}
}
