package com.beldelin.kkzhaoC.widget;

/** Called when the user pulls a CommonListView down far enough, or startRefresh() is called. */
public interface OnRefreshListener {
	void onRefresh();
}
