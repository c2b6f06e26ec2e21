/*
 * Shows the candidate list for one reward job posting, loaded page by page from DataManager under
 * callback key 8. onCreate reads the job id, title and fee from the Intent, then builds the title
 * bar and the list. onResume asks for the first page only while the adapter is empty.
 * Pull-to-refresh resets startIndex to 0, while load-more keeps it so the next page continues
 * after the rows already loaded. Each result arrives in onDutyResult, which replaces or appends
 * rows, moves startIndex, then switches between list and empty layout and ends the list's refresh
 * and load states.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.beldelin.kkzhaoC.R;
import com.beldelin.kkzhaoC.adapter.ApplyForRedAdapter;
import com.beldelin.kkzhaoC.bean.ApplyForReDInfo;
import com.beldelin.kkzhaoC.service.DataManager;
import com.beldelin.kkzhaoC.service.DutyListCallback;
import com.beldelin.kkzhaoC.utils.Logger;
import com.beldelin.kkzhaoC.widget.OnLoadListener;
import com.beldelin.kkzhaoC.widget.OnRefreshListener;
import com.beldelin.kkzhaoC.widget.SwipeMenuListView;
import com.beldelin.kkzhaoC.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 申请悬赏Activity
 */
public class ApplyForReDActivity extends BaseActivity
		implements DutyListCallback, OnRefreshListener, OnLoadListener {
	/** 标题栏显示的职位标题 */
	String dutyTitle;
	/** 当前页面的Intent对象 */
	private Intent intent;
	/** 当前页面的listview */
	private SwipeMenuListView listView;
	/** 当前页面的listview的适配器 */
	ApplyForRedAdapter<ApplyForReDInfo> adapter;
	/** 当前页面的无数据时的布局 */
	private RelativeLayout emptyLayout;

	/** 当前页面获取数据时候的startindex */
	private int startIndex = 0;
	/** 当前页面获取数据时候的缓存个数 */
	private int pageSize = 20;
	/** 当前页面获取数据时候的需要获取的页数 */
	private int pageNum = 1;
	/** 当前页面的listview是否处于刷新状态 */
	private boolean isRefreshing = false;
	/** 当前页面的listview是否处于加载更多状态 */
	private boolean isLoadingMore = false;
	/** 悬赏金额 */
	private int rewardFee;
	/** 当前页面的dutyid */
	int dutyId = 0;

	/**
	 * 是否已收到非本地缓存的数据
	 */
	private boolean noMoreData = false;

	/** 初始化Titlebar */
	private void initTitleBar() {
		TitleBar titleBar = new TitleBar(this);
		if (null != dutyTitle && !"".equals(dutyTitle)) {
			titleBar.setTitle(dutyTitle);
		}
		// Integer division drops the fraction: a rewardFee of 1550 cents shows as "15元悬赏中".
		titleBar.setSubTitle(rewardFee / 100 + "元悬赏中");// RewardFee is in cents
		titleBar.setLeftImage(R.drawable.common_titlebar_return_icon);
		titleBar.setLeftClickListener(new ApplyForReDCloseClickListener(this));
		titleBar.setRightIcon(R.drawable.unsuited_icon);
		titleBar.setRightClickListener(new ApplyForReDUnSuitClickListener(this));
	}

	/** 初始化listView */
	private void initListView() {
		listView = (SwipeMenuListView) findViewById(R.id.listview_applyfor_re_d);
		adapter = new ApplyForRedAdapter<ApplyForReDInfo>(this);
		listView.setAdapter(adapter);
		listView.setOnRefreshListener(this);
		listView.setOnLoadListener(this);
		listView.setCanLoadMore(true);
		listView.setCanRefresh(true);
		listView.setAutoLoadMore(true);
		// Overrides the field's initial 1, and nothing else changes it, so every request sends
		// pageNum 0.
		pageNum = 0;

		ApplyForReDSwipeListener creator = new ApplyForReDSwipeListener(this);
		listView.setMenuCreator(creator);
		listView.setOnMenuItemClickListener(new ApplyForReDMenuListener(this));
		listView.setOnSwipeListener(new ApplyForReDScrollListener(this));
		listView.setOnItemClickListener(new ApplyForReDItemClickListener(this));
	}

	/** 请求数据 */
	private void requestData() {
		// Registration comes before the request so the reply is routed to onDutyResult; key 8 is
		// the same key onBackPressed unregisters.
		DataManager.getInstance().registerCallback(8, this);
		// startIndex is the row offset: 0 for the first page, then the adapter count after each
		// page (20 after one full page of 20).
		DataManager.getInstance().requestRewardDutyCommonList(this.sessionId, this.startIndex, this.pageSize, dutyId,
				pageNum);
	}

	@Override
	public void onDutyResult(int flag, String result, int total, int errorCode) {
		// These two error codes go to BaseActivity's handler; every other code, including success,
		// is parsed here.
		switch (errorCode) {
		case 10010025:
		case 10010026:
			// 这两个错误码交由父类处理
			super.onDutyResult(flag, result, total, errorCode);
			break;
		default:
			// A negative flag counts as failure: rows stay as they are and only the views and list
			// states are reset.
			if (flag >= 0) {
				Logger.debug("ApplyForReDActivity", "获取悬赏某职位下的数据results=" + result);
				Logger.debug("获取悬赏某职位下的数据results=" + result);
				if (null != result && !"".equals(result)) {

					JSONObject jsonObject = null;
					try {
						jsonObject = new JSONObject(result);
						// A reply carrying LocalFlag is treated as cached data and replaces the
						// rows. The view reset and spinner stop below are skipped, and the finally
						// block runs them only once noMoreData is already true.
						if (!jsonObject.isNull("LocalFlag")) {
							if (!jsonObject.isNull("RewdRecmdList")) {
								JSONArray jsonArray = jsonObject.getJSONArray(
										"RewdRecmdList");
								List<ApplyForReDInfo> applyForReDInfos = JSON.parseArray(jsonArray.toString(),
										ApplyForReDInfo.class);
								adapter.setItems(applyForReDInfos);
							}
						} else {
							// Set on the first non-cached reply and never cleared, so from then on
							// the finally block repeats the view reset after every reply, cached
							// ones included.
							noMoreData = true;
							if (!jsonObject.isNull("CurNum")) {
								int mCurNum = jsonObject.getInt("CurNum");
								// CurNum is the number of rows in this reply; 0 means the server
								// had nothing at this offset.
								if (mCurNum != 0) {
									if (!jsonObject.isNull("StartIndex")) {
										int mStartIndex = jsonObject.getInt("StartIndex");
										if (!jsonObject.isNull("RewdRecmdList")) {
											// 用于对于数组的获取
											JSONArray jsonArray = jsonObject.getJSONArray("RewdRecmdList");
											List<ApplyForReDInfo> applyForReDInfos = JSON.parseArray(
													jsonArray.toString(), ApplyForReDInfo.class);
											// The StartIndex echoed by the server decides replace
											// or append. A refresh sends 0, so setItems runs and
											// startIndex becomes 20. The next load-more sends 20,
											// so addItems runs and startIndex becomes 40.
											if (mStartIndex == 0) {
												adapter.setItems(applyForReDInfos);
												startIndex = adapter.getCount();// 第二次的起下标
											} else {
												// 追加下一页的数据
												adapter.addItems(applyForReDInfos);
												startIndex = adapter.getCount();
											}
										}
									} else {
										// Without StartIndex the rows are left untouched and only
										// a network-problem toast is shown.
										Toast.makeText(this, "网络出问题了！", Toast.LENGTH_SHORT).show();
									}
								} else {
									// An empty first page clears old rows so updateEmptyView shows
									// the empty layout; an empty later page keeps the loaded rows.
									if (startIndex == 0) {
										adapter.setItems(new ArrayList<ApplyForReDInfo>());
									}
									// noMoreData was set true just above, so this toast appears
									// for every empty non-cached page.
									if (noMoreData) {
										Toast.makeText(this, "已经没有更多数据了", Toast.LENGTH_SHORT).show();
									}
								}
							}
							updateEmptyView();
							stopRefreshAndLoad();
						}
					} catch (JSONException e) {
						updateEmptyView();
						stopRefreshAndLoad();
						e.printStackTrace();
					} finally {
						if (noMoreData) {
							updateEmptyView();
							stopRefreshAndLoad();
						}

					}
				} else {
					stopRefreshAndLoad();
					updateEmptyView();
				}
			} else {
				updateEmptyView();
				stopRefreshAndLoad();
			}
			break;
		}
	}

	/** 更换相关view的状态 */
	public void updateEmptyView() {
		// Visibility follows the adapter count alone, so the rows from the last reply decide which
		// view shows.
		if (this.adapter.getCount() <= 0) {
			listView.setVisibility(View.GONE);
			emptyLayout.setVisibility(View.VISIBLE);
		} else {
			listView.setVisibility(View.VISIBLE);
			emptyLayout.setVisibility(View.GONE);
		}
	}

	/** 上拉加载更多 */
	@Override
	public void onLoadMore() {
		// startIndex is kept, so the request asks for rows after those already shown and the reply
		// is appended.
		this.isLoadingMore = true;
		requestData();
	}

	/** 刷新 */
	@Override
	public void onRefresh() {
		// With offset 0 the server's StartIndex is 0, which takes the replace branch in
		// onDutyResult.
		this.startIndex = 0;
		this.isRefreshing = true;
		requestData();
	}

	/** 停止刷新和停止加载更多 */
	public void stopRefreshAndLoad() {
		// Each flag is cleared only after its completion call, so one reply ends both a refresh
		// and a load-more if both are pending.
		if (this.isRefreshing) {
			this.listView.onRefreshComplete();
			this.isRefreshing = false;
		}
		if (this.isLoadingMore) {
			this.listView.onLoadMoreComplete();
			this.isLoadingMore = false;
		}
	}

	/** 回退时注销回调 */
	@Override
	public void onBackPressed() {
		// Unregistered before finishing so DataManager stops delivering key-8 results to this
		// instance.
		DataManager.getInstance().unregisterCallback(8, this);
		super.onBackPressed();

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_applyfor_re_d);
		intent = getIntent();
		dutyTitle = intent.getStringExtra("DutyTitle");
		// A missing DutyID or RewardFee extra falls back to 0.
		dutyId = intent.getIntExtra("DutyID", 0);
		rewardFee = intent.getIntExtra("RewardFee", 0);
		Logger.debug("ApplyForReDActivity", "DutyID=" + dutyId);
		// Looked up before any request is made, because updateEmptyView dereferences it on every
		// reply.
		emptyLayout = (RelativeLayout) findViewById(R.id.rl_no_person);
		initTitleBar();
		initListView();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// A fetch runs only while nothing is loaded, so the first resume after onCreate always
		// fetches and later resumes keep the current rows.
		if (adapter.getCount() <= 0) {
			this.startIndex = 0;
			requestData();
		}

	}

}
