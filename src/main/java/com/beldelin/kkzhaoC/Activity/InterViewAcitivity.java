/*
 * Lists the company's interviews in pages of PAGE_SIZE. onRefresh and onLoadMore store the start
 * index in requestedIndex before asking DataManager. onDutyResult then reads that index to decide
 * whether to replace the rows or append to them. The swipe menu, the item clicks and the title bar
 * buttons are handled by separate listener classes that each get this activity.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.beldelin.kkzhaoC.adapter.InterviewAdapter;
import com.beldelin.kkzhaoC.bean.InterViewInfo;
import com.beldelin.kkzhaoC.service.DataManager;
import com.beldelin.kkzhaoC.service.DutyListCallback;
import com.beldelin.kkzhaoC.widget.OnLoadListener;
import com.beldelin.kkzhaoC.widget.OnRefreshListener;
import com.beldelin.kkzhaoC.widget.SwipeMenuListView;
import com.beldelin.kkzhaoC.widget.TitleBar;

import java.util.List;

/**
 * The company's interview records, a page at a time, newest interview first. Replies come
 * through DataManager group 22; a row opens its evaluation, a swipe offers deleting it.
 */
public class InterViewAcitivity extends BaseActivity implements DutyListCallback,
		OnRefreshListener, OnLoadListener {
	private static final int PAGE_SIZE = 10;

	InterviewAdapter<InterViewInfo> adapter;
	private SwipeMenuListView listView;
	private TextView emptyView;
	/** The start index of the page asked for; 0 replaces the list. */
	private int requestedIndex;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_interview);
		// The callback is registered before onRefresh, so the first page's reply reaches
		// onDutyResult.
		DataManager.getInstance().registerCallback(22, this);
		initViews();
		onRefresh();
	}

	@Override
	public void initViews() {
		TitleBar titleBar = new TitleBar(this);
		titleBar.setTitle("面试记录");
		titleBar.setLeftIcon(R.drawable.common_titlebar_return_icon);
		titleBar.setLeftClickListener(new InterViewBackListener(this));
		titleBar.setRightText("添加");
		titleBar.setRightClickListener(new InterViewAddListener(this));
		emptyView = (TextView) findViewById(R.id.txtv_InterviewEmpty);
		listView = (SwipeMenuListView) findViewById(R.id.lsv_Interview);
		adapter = new InterviewAdapter<InterViewInfo>(this);
		listView.setMenuCreator(new InterViewSelectCallback(this));
		listView.setOnMenuItemClickListener(new InterViewPickCallback(this));
		listView.setOnSwipeListener(new InterViewPageListener(this));
		listView.setOnItemClickListener(new InterViewItemClickListener(this));
		listView.setOnRefreshListener(this);
		listView.setOnLoadListener(this);
		listView.setCanRefresh(true);
		listView.setCanLoadMore(true);
		listView.setAdapter(adapter);
	}

	@Override
	public void onRefresh() {
		requestedIndex = 0;
		DataManager.getInstance().requestInterviewList(sessionId, 0, PAGE_SIZE, 0);
	}

	@Override
	public void onLoadMore() {
		// The next page starts after the rows already shown. With 20 rows loaded, the request asks
		// from index 20.
		requestedIndex = adapter.getCount();
		DataManager.getInstance().requestInterviewList(sessionId, requestedIndex, PAGE_SIZE, 0);
	}

	@Override
	public void onDutyResult(int status, String json, int odid, int code) {
		// Only code 10010034 is the interview list. Every other code goes to BaseActivity's
		// handler.
		if (code != 10010034) {
			super.onDutyResult(status, json, odid, code);
			return;
		}
		// Both indicators stop before the status check, so a failed reply does not leave a spinner
		// running.
		listView.stopRefresh();
		listView.stopLoadMore();
		if (status < 0 || json == null || json.length() == 0) {
			Toast.makeText(this, R.string.common_getdata_failed, Toast.LENGTH_SHORT).show();
			return;
		}
		JSONObject reply = JSON.parseObject(json);
		List<InterViewInfo> page = reply.getJSONArray("IViewList") == null ? null
				: JSON.parseArray(reply.getJSONArray("IViewList").toJSONString(), InterViewInfo.class);
		// Index 0 clears the rows even when the page is null, so a refresh that returns no list
		// empties the screen. For a later page, a missing or empty list only shows the
		// no-more-data toast.
		if (requestedIndex == 0) {
			adapter.clearAll();
		} else if (page == null || page.isEmpty()) {
			Toast.makeText(this, R.string.common_nomore_data, Toast.LENGTH_SHORT).show();
		}
		if (page != null) {
			adapter.addItems(page);
		}
		// The empty view follows the final row count after a replace or an append.
		updateEmptyView();
	}

	void updateEmptyView() {
		emptyView.setVisibility(adapter.getCount() == 0 ? View.VISIBLE : View.GONE);
	}

	int dpToPx(int dp) {
		// Adding 0.5 before the int cast rounds to the nearest pixel. For example, 3 dp at density
		// 1.5 gives 4.5 + 0.5 = 5 px.
		return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request code 300 returning result code 300 reloads from the start. Any other result
		// leaves the list as it is.
		if (requestCode == 300 && resultCode == 300) {
			onRefresh();
		}
	}

	@Override
	protected void onDestroy() {
		DataManager.getInstance().unregisterCallback(22, this);
		super.onDestroy();
	}
}
