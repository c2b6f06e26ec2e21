package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.beldelin.kkzhaoC.R;
import com.beldelin.kkzhaoC.jni.BeldeLinJni;
import com.beldelin.kkzhaoC.login.LoginManager;

/**
 * The main screen after login, with its four tabs. LogoutReceiver logs out from here, and on new
 * messages, cleared counts and login it refreshes the tabs' badges through initTabs.
 */
public class InitActivity extends TabHostActivity {
	private static final String[] TITLES = { "消息", "申请", "人才", "更多" };
	private static final Class<?>[] TABS = { MessageActivity.class, ApplyForActivity.class,
			TalenAtctivity.class, MoreActivity.class };
	private final FrameLayout[] tabItems = new FrameLayout[TABS.length];
	private LogoutReceiver logoutReceiver;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		logoutReceiver = new LogoutReceiver(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("LOGOUT_EVENT");
		filter.addAction("com.BeldeLin.action.MESSAGE_EVENT");
		filter.addAction("CLEARNum");
		filter.addAction("LOGIN_EVENT");
		registerReceiver(logoutReceiver, filter);
	}

	@Override
	protected void onDestroy() {
		unregisterReceiver(logoutReceiver);
		super.onDestroy();
	}

	@Override
	protected int getTabCount() {
		return TABS.length;
	}

	@Override
	protected String getTabTitle(int index) {
		return TITLES[index];
	}

	@Override
	protected Intent getTabContent(int index) {
		return new Intent(this, TABS[index]);
	}

	/**
	 * The tab's title, and on the messages tab the unread count as a badge.
	 */
	@Override
	protected void setTabItemView(FrameLayout tabItem, int index) {
		tabItems[index] = tabItem;
		((TextView) tabItem.findViewById(R.id.tab_item_title)).setText(TITLES[index]);
		TextView badge = (TextView) tabItem.findViewById(R.id.tab_item_badge);
		int unread = index == 0 ? BeldeLinJni.getInstance().MessageUnRead(
				LoginManager.getInstance().getHandle()) : 0;
		badge.setText(String.valueOf(unread));
		badge.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
	}

	void initTabs() {
		for (int i = 0; i < getTabCount(); i++) {
			setTabItemView(tabItems[i], i);
		}
	}
}
