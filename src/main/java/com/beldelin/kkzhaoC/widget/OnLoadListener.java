package com.beldelin.kkzhaoC.widget;

/** Called when a CommonListView wants its next page. */
public interface OnLoadListener {
	void onLoadMore();
}
