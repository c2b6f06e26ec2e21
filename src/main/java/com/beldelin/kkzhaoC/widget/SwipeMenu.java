package com.beldelin.kkzhaoC.widget;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** The menu items of one swipeable row, in the order they show from left to right. */
public class SwipeMenu {
	private final Context context;
	private final List<SwipeMenuItem> items = new ArrayList<SwipeMenuItem>();

	public SwipeMenu(Context context) {
		this.context = context;
	}

	Context getContext() {
		return context;
	}

	public void addMenuItem(SwipeMenuItem item) {
		items.add(item);
	}

	List<SwipeMenuItem> getMenuItems() {
		return items;
	}
}
