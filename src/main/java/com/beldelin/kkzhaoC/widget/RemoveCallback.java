package com.beldelin.kkzhaoC.widget;

/** Told when an item is removed from a SimpleCollableView. */
public interface RemoveCallback {
	void onRemove(int id);
}
