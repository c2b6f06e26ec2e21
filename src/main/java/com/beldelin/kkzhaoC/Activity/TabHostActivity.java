/*
 * Base for a screen with bottom tabs: subclasses supply the tab count and, for each index, the
 * title, the indicator view and the content Intent. onCreate sets the tab-change listener, calls
 * the onTabsReady hook, and then builds every tab in index order.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TabHost;
import android.widget.TabWidget;

import com.beldelin.kkzhaoC.R;

/**
 * <p>
 * Title: TabHostActivity
 * </p>
 * <p>
 * Description: 底部有多个标签子界面的主界面基类，子类通过继承重写一些方法来设置底部的标签及其子界面
 * </p>
 */
public abstract class TabHostActivity extends BaseTabActivity {

	private TabWidget tabWidget;
	private LayoutInflater inflater;

	protected TabHost tabHost;

	/**
	 * For each index from 0 to count-1, a fresh tab_item view is inflated, its frame is handed to
	 * setTabItemView, and the tab is added with its title as the tag; a count of 0 adds no tabs.
	 */
	private void initTabs() {
		int count = getTabCount();
		for (int i = 0; i < count; i++) {
			View tabView = inflater.inflate(R.layout.tab_item, null);
			FrameLayout tiLayout = (FrameLayout) tabView.findViewById(R.id.tab_item_ly);
			setTabItemView(tiLayout, i);
			// 依据子界面顺序获取标签名
			String tabTitle = getTabTitle(i);
			TabHost.TabSpec tabSpec = tabHost.newTabSpec(tabTitle);
			tabSpec.setIndicator(tabView);
			tabSpec.setContent(getTabContent(i));
			tabHost.addTab(tabSpec);
		}
	}

	protected abstract String getTabTitle(int index);

	/**
	 * Hook that runs before any tab is added, when tabHost exists but holds no tabs yet.
	 */
	protected void onTabsReady() {

	}

	protected abstract void setTabItemView(FrameLayout tabItem, int index);

	/**
	 * 标签切换时的回调，子类可按需重写
	 */
	public void onTabChanged(String tabItemName) {
	}

	// 在子类里实现类似的方法控制有几个子界面
	protected abstract int getTabCount();

	protected abstract Intent getTabContent(int index);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, as the platform requires.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.api_tab_host);

		inflater = getLayoutInflater();
		tabHost = getTabHost();
		tabWidget = getTabWidget();

		tabHost.setOnTabChangedListener(new TabHostChangeListener(this));
		onTabsReady();
		initTabs();
	}
}
