/*
 * Shows a swipe-menu list filled with 100 generated sample messages, with pull-to-refresh and
 * automatic load-more enabled. Menu creation, menu item clicks and swipe events are handled by
 * helper objects that each receive this activity.
 */
package com.beldelin.kkzhaoC.Activity;

import android.os.Bundle;
import android.util.TypedValue;

import com.beldelin.kkzhaoC.adapter.MessageAdapter;
import com.beldelin.kkzhaoC.bean.MessageListInfo;
import com.beldelin.kkzhaoC.widget.OnLoadListener;
import com.beldelin.kkzhaoC.widget.OnRefreshListener;
import com.beldelin.kkzhaoC.widget.SwipeMenuListView;

import java.util.ArrayList;
import java.util.List;

public class BiddingActivity extends BaseActivity implements
		OnRefreshListener, OnLoadListener {

	private SwipeMenuListView listView;
	private MessageAdapter<MessageListInfo> adapter;
	private List<MessageListInfo> items = new ArrayList<MessageListInfo>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bidding);

		// All entries share the same nickname and timestamp; only the index appended to the body
		// text differs.
		for (int i = 0; i < 100; i++) {
			MessageListInfo tmpMessage = new MessageListInfo();
			tmpMessage.setNickName("测试用户");
			tmpMessage.setMsgBody("2014年10月20号新的消息到来了" + i);
			tmpMessage.setLastTime(1413790767L);
			items.add(tmpMessage);
		}
		listView = (SwipeMenuListView) findViewById(R.id.listview_bidding);
		adapter = new MessageAdapter<MessageListInfo>(this);
		adapter.setItems(items);
		listView.setAdapter(adapter);
		listView.setOnRefreshListener(this);
		listView.setOnLoadListener(this);
		listView.setCanLoadMore(true);
		listView.setCanRefresh(true);
		listView.setAutoLoadMore(true);
		BiddingSwipeListener creator = new BiddingSwipeListener(
				this);

		listView.setMenuCreator(creator);

		listView.setOnMenuItemClickListener(new BiddingMenuListener(this));

		listView.setOnSwipeListener(new BiddingScrollListener(this));

	}

	/**
	 * Converts density-independent pixels using the current display metrics and truncates toward
	 * zero; at density 1.5, 15 dp gives 22.5, returned as 22 px.
	 */
	int dpToPx(int dp) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
				getResources().getDisplayMetrics());
	}

	@Override
	public void onRefresh() {

	}

	@Override
	public void onLoadMore() {

	}

}
