/*
 * Both lists load in pages of PAGE_SIZE through one DataManager callback id. onDutyResult sends
 * each reply, by its code, into the matching adapter, sets that tab's offset to the adapter's row
 * count, ends the pull gesture if the reply belongs to the shown tab, and redraws through
 * updateTabs. Pull-to-refresh resets the shown tab's offset to 0, while load-more reuses it. A
 * broadcast receiver for three actions is registered in onCreate and removed in onDestroy,
 * together with the callback.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.beldelin.kkzhaoC.Dialog.DialogBuilder;
import com.beldelin.kkzhaoC.adapter.DynamicListAdapter;
import com.beldelin.kkzhaoC.adapter.MessageAdapter;
import com.beldelin.kkzhaoC.bean.DynamicListInfo;
import com.beldelin.kkzhaoC.bean.MessageListInfo;
import com.beldelin.kkzhaoC.jni.BeldeLinJni;
import com.beldelin.kkzhaoC.service.DataManager;
import com.beldelin.kkzhaoC.service.DutyListCallback;
import com.beldelin.kkzhaoC.widget.OnLoadListener;
import com.beldelin.kkzhaoC.widget.OnRefreshListener;
import com.beldelin.kkzhaoC.widget.SwipeMenuListView;

import java.util.List;

/**
 * The messages tab: the conversations with their unread counts, and the dynamics (who followed,
 * visited or commented). Both lists arrive under DataManager key 13, told apart by code:
 * 10010023 conversations, 10010045 dynamics; each reply holds StartIndex and the page.
 */
public class MessageActivity extends BaseActivity implements DutyListCallback,
		OnRefreshListener, OnLoadListener {
	/**
	 * Rows asked for in each request on both tabs; the offsets step by what each reply actually
	 * left in the adapter, not by this value.
	 */
	private static final int PAGE_SIZE = 20;

	SwipeMenuListView messageList;
	MessageAdapter<MessageListInfo> messageAdapter;
	SwipeMenuListView dynamicList;
	DynamicListAdapter<DynamicListInfo> dynamicAdapter;
	View emptyLayout;
	private TextView emptyText;
	private TextView messageTab;
	private TextView dynamicTab;
	private TextView unreadView;

	/**
	 * Start index of the next conversations request: 0 after a refresh, otherwise the adapter's
	 * row count after the last reply, e.g. 20 after one full page.
	 */
	int messageOffset = 0;
	/**
	 * Same rule for the dynamics tab.
	 */
	int dynamicOffset = 0;
	/** True while the dynamics tab is shown. */
	boolean offerTabSelected = false;
	DialogBuilder loadingDialog;
	/**
	 * Set by the first back press; onBackPressed reads it to tell the first press from the second.
	 */
	boolean exitPending;
	/**
	 * Receives the empty message posted 2000 ms after the first back press.
	 */
	Handler exitHandler = new MessageHandler(this);
	private MessageBroadcastReceiver receiver;
	/**
	 * Set by onRefresh and cleared in onDutyResult only when a reply arrives for the tab shown at
	 * that moment.
	 */
	private boolean refreshing;
	/**
	 * Set by onLoadMore and cleared under the same condition as refreshing.
	 */
	private boolean loadingMore;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_message);
		// The emoji task runs on its own thread, so onCreate does not wait for it.
		new Thread(new EmojiInitTask(this)).start();
		emptyLayout = findViewById(R.id.message_empty_layout);
		emptyText = (TextView) findViewById(R.id.message_empty_text);
		messageTab = (TextView) findViewById(R.id.message_tab_chat);
		dynamicTab = (TextView) findViewById(R.id.message_tab_dynamic);
		unreadView = (TextView) findViewById(R.id.message_tab_unread);
		messageTab.setOnClickListener(new UnreadFilterOffListener(this));
		dynamicTab.setOnClickListener(new UnreadFilterOnListener(this));

		messageList = (SwipeMenuListView) findViewById(R.id.message_listview);
		messageAdapter = new MessageAdapter<MessageListInfo>(this);
		messageList.setAdapter(messageAdapter);
		initList(messageList);
		messageList.setMenuCreator(new MessageSwipeMenuCreator(this));
		messageList.setOnMenuItemClickListener(new MessageSwipeDeleteListener(this));
		messageList.setOnSwipeListener(new SwipeEmptyListener(this));
		messageList.setOnItemClickListener(new MessageItemClickListener(this));
		messageList.setOnItemLongClickListener(new MessageItemLongClickListener(this));

		dynamicList = (SwipeMenuListView) findViewById(R.id.dynamic_listview);
		dynamicAdapter = new DynamicListAdapter<DynamicListInfo>(this);
		dynamicList.setAdapter(dynamicAdapter);
		initList(dynamicList);
		dynamicList.setMenuCreator(new DeleteSwipeMenuCreator(this));
		dynamicList.setOnMenuItemClickListener(new MessageSwipeMenuItemClickListener(this));
		dynamicList.setOnItemClickListener(new DynamicItemClickListener(this));
		dynamicList.setOnItemLongClickListener(new DynamicLongClickListener(this));

		receiver = new MessageBroadcastReceiver(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.BeldeLin.action.MESSAGE_EVENT");
		filter.addAction("com.BeldeLin.action.notice.Dynamic");
		filter.addAction("CLEARNum");
		registerReceiver(receiver, filter);

		// Both requests go out at once. updateTabs first shows the empty view while the adapters
		// hold no rows, and each reply redraws.
		updateTabs();
		refreshUnreadCount();
		requestMessageList();
		requestDynamicList();
	}

	/**
	 * Both lists get the same pull-to-refresh and auto load-more setup, with this activity as the
	 * listener for each.
	 */
	private void initList(SwipeMenuListView list) {
		list.setOnRefreshListener(this);
		list.setOnLoadListener(this);
		list.setCanRefresh(true);
		list.setCanLoadMore(true);
		list.setAutoLoadMore(true);
	}

	@Override
	protected void onDestroy() {
		// Undoes the registerReceiver from onCreate and the callback 13 registration, so
		// broadcasts and replies stop reaching the destroyed activity.
		unregisterReceiver(receiver);
		DataManager.getInstance().unregisterCallback(13, this);
		super.onDestroy();
	}

	void requestMessageList() {
		// Unregistering before registering means this activity is not handed to registerCallback
		// twice in a row when both lists are requested, as onCreate does.
		DataManager.getInstance().unregisterCallback(13, this);
		DataManager.getInstance().registerCallback(13, this);
		DataManager.getInstance().requestMessageList(sessionId, messageOffset, PAGE_SIZE);
	}

	void requestDynamicList() {
		DataManager.getInstance().unregisterCallback(13, this);
		DataManager.getInstance().registerCallback(13, this);
		DataManager.getInstance().requestDynamic(sessionId, dynamicOffset, PAGE_SIZE);
	}

	/** The total of unread messages, on the conversations tab. */
	void refreshUnreadCount() {
		// The count comes from the native layer for this session; e.g. 150 shows "99+", and 0
		// hides the badge.
		int unread = BeldeLinJni.getInstance().MessageUnRead(sessionId);
		unreadView.setText(unread > 99 ? "99+" : String.valueOf(unread));
		unreadView.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
	}

	/** Shows the selected tab's list, or the empty view when it has no rows. */
	void updateTabs() {
		messageTab.setSelected(!offerTabSelected);
		dynamicTab.setSelected(offerTabSelected);
		SwipeMenuListView shown = offerTabSelected ? dynamicList : messageList;
		SwipeMenuListView hidden = offerTabSelected ? messageList : dynamicList;
		// Only the selected tab's adapter decides emptiness; the other list is always hidden.
		boolean empty = (offerTabSelected ? dynamicAdapter.getCount() : messageAdapter.getCount()) <= 0;
		hidden.setVisibility(View.GONE);
		shown.setVisibility(empty ? View.GONE : View.VISIBLE);
		emptyLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
		emptyText.setText(offerTabSelected ? R.string.message_no_dynamic : R.string.message_no_chat);
	}

	@Override
	public void onRefresh() {
		refreshing = true;
		if (offerTabSelected) {
			// Offset 0 asks for the first page again, and a reply with StartIndex 0 replaces the
			// rows in showPage.
			dynamicOffset = 0;
			requestDynamicList();
		} else {
			messageOffset = 0;
			// Only the conversations refresh re-reads the unread badge.
			refreshUnreadCount();
			requestMessageList();
		}
	}

	@Override
	public void onLoadMore() {
		// The offset is left as it is, so the request starts after the rows already shown.
		loadingMore = true;
		if (offerTabSelected) {
			requestDynamicList();
		} else {
			requestMessageList();
		}
	}

	@Override
	public void onDutyResult(int status, String json, int odid, int code) {
		if (code == 10010023 || code == 10010045) {
			boolean dynamic = code == 10010045;
			// A negative status, a null json or an empty json all count as failure: the toast
			// shows, yet the gesture is still stopped and the tabs are still redrawn below.
			JSONObject reply = status >= 0 && json != null && !"".equals(json) ? JSON.parseObject(json) : null;
			if (reply == null) {
				Toast.makeText(this, R.string.common_getdata_failed, Toast.LENGTH_SHORT).show();
			} else if (dynamic) {
				List<DynamicListInfo> page = JSON.parseArray(reply.getString("DynamicList"), DynamicListInfo.class);
				showPage(reply.getIntValue("StartIndex"), page, dynamicAdapter);
				// Using the row count rather than adding PAGE_SIZE keeps the offset right after a
				// short page or a replacing first page.
				dynamicOffset = dynamicAdapter.getCount();
			} else {
				List<MessageListInfo> page = JSON.parseArray(reply.getString("MessageList"), MessageListInfo.class);
				showPage(reply.getIntValue("StartIndex"), page, messageAdapter);
				messageOffset = messageAdapter.getCount();
			}
			SwipeMenuListView list = dynamic ? dynamicList : messageList;
			// A reply for the hidden tab leaves the flags and that list's gesture as they are.
			if (refreshing && dynamic == offerTabSelected) {
				list.stopRefresh();
				refreshing = false;
			}
			if (loadingMore && dynamic == offerTabSelected) {
				list.stopLoadMore();
				loadingMore = false;
			}
			updateTabs();
		} else {
			// Any other code goes to BaseActivity's handling.
			super.onDutyResult(status, json, odid, code);
		}
	}

	/** The first page replaces the rows, a later one adds to them. */
	private <T> void showPage(int startIndex, List<T> page,
			com.beldelin.kkzhaoC.adapter.BaseListAdapter<T> adapter) {
		// Traced: an empty page at StartIndex 40 gives the no-more toast and keeps the rows; an
		// empty page at 0 clears the list; a non-empty page at 0 replaces the rows; a non-empty
		// page at 20 appends.
		if (page == null || page.isEmpty()) {
			if (startIndex > 0) {
				Toast.makeText(this, R.string.common_nomore_data, Toast.LENGTH_SHORT).show();
			} else {
				adapter.clearAll();
			}
		} else if (startIndex == 0) {
			adapter.setItems(page);
		} else {
			adapter.addItems(page);
		}
	}

	int dipToPx(int dip) {
		// Adding 0.5 before the cast rounds to the nearest value; e.g. 3 dip at density 1.5 gives
		// 4.5 + 0.5, which is 5 px.
		return (int) (dip * getResources().getDisplayMetrics().density + 0.5f);
	}

	/**
	 * Returns the same value as dipToPx.
	 */
	int dp2px(int dp) {
		return dipToPx(dp);
	}

	/** The first back press warns; a second one within 2 s goes to the home screen. */
	@Override
	public void onBackPressed() {
		if (!exitPending) {
			exitPending = true;
			Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
			exitHandler.sendEmptyMessageDelayed(0, 2000);
		} else {
			// The second press brings up the home screen without finishing this activity.
			Intent home = new Intent(Intent.ACTION_MAIN);
			home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			home.addCategory(Intent.CATEGORY_HOME);
			startActivity(home);
		}
	}
}
