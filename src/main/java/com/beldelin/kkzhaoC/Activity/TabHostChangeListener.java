/*
 * Passes each tab change straight to TabHostActivity.onTabChanged with the same tab id, adding no
 * logic of its own.
 */
package com.beldelin.kkzhaoC.Activity;

import android.widget.TabHost;

class TabHostChangeListener implements TabHost.OnTabChangeListener {

	final TabHostActivity activity;

	TabHostChangeListener(TabHostActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTabChanged(String tabId) {
		activity.onTabChanged(tabId);
	}
}
