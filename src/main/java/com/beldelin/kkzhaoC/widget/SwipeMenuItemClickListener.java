package com.beldelin.kkzhaoC.widget;

public interface SwipeMenuItemClickListener {
	/** position is the adapter position, index the item's place in the menu. */
	void onMenuItemClick(int position, SwipeMenu menu, int index);
}
