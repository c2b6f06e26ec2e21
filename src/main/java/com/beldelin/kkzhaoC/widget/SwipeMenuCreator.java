package com.beldelin.kkzhaoC.widget;

/** Fills the menu of one row; called once per row view created. */
public interface SwipeMenuCreator {
	void create(SwipeMenu menu);
}
