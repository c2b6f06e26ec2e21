/*
 * Shows a pageable, swipe-enabled list of staff accounts and reacts to server results delivered
 * through DataManager callbacks. onCreate registers this activity as callback 10, then
 * initListView sends the first list request. Results arrive in onDutyResult, which fills or
 * extends the adapter, moves startIndex to the adapter's count, switches between list and empty
 * view, and ends any pending refresh or load-more. Pull-to-refresh resets startIndex to 0 and
 * load-more reuses the current offset, both through requestStaffList. Results for two other method
 * codes go to the base class.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.beldelin.kkzhaoC.adapter.StaffAdapter;
import com.beldelin.kkzhaoC.bean.StaffListInfo;
import com.beldelin.kkzhaoC.service.DataManager;
import com.beldelin.kkzhaoC.service.DutyListCallback;
import com.beldelin.kkzhaoC.utils.Logger;
import com.beldelin.kkzhaoC.widget.OnLoadListener;
import com.beldelin.kkzhaoC.widget.OnRefreshListener;
import com.beldelin.kkzhaoC.widget.SwipeMenuListView;
import com.beldelin.kkzhaoC.widget.TitleBar;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ManageActivity extends BaseActivity
		implements DutyListCallback, OnRefreshListener, OnLoadListener {
	private RelativeLayout emptyLayout;// 空界面
	private SwipeMenuListView listView;
	private LinearLayout backLayout;
	StaffAdapter<StaffListInfo> staffAdapter;
	/**
	 * Sent with every list request: 1 for the very first request in initListView, 0 for every
	 * later one.
	 */
	private int localFlag = 1;
	/**
	 * Offset of the next page; after each paged result it becomes the adapter's item count, so
	 * after a first page of 20 items the next load-more asks from 20.
	 */
	private int startIndex = 0;
	private int pageSize = 20;
	private boolean refreshing = false; // 是否正在刷新
	private boolean loadingMore = false; // 是否正在加载更多数据
    /**
     * Set true by any list result that lacks LocalFlag; while true, the finally block in
     * onDutyResult repeats the view update and completion.
     */
    private boolean noMoreData = false;
    /** dp 转 px */
    int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                getResources().getDisplayMetrics()
        );
    }

	/**
	 * The back icon and the action frame each get their own click listener constructed with this
	 * activity; the frame is looked up in the activity layout, so setContentView must already have
	 * run.
	 */
	private void initTitleBar(){
		TitleBar titleBar = new TitleBar(this);
		titleBar.setTitle("员工帐号管理");

		titleBar.setLeftIcon(R.drawable.common_titlebar_return_icon);
		titleBar.setLeftClickListener(new ManageExitClickListener(this));
		backLayout = (LinearLayout) findViewById(R.id.action_frame_layout);
		backLayout.setOnClickListener(new ManageCreateEmployeeClickListener(this));
	}

	private void initListView() {
		listView = (SwipeMenuListView) findViewById(R.id.listview_manage);
		staffAdapter = new StaffAdapter<>(this);
		listView.setAdapter(staffAdapter);
		listView.setOnRefreshListener(this);   // 下拉刷新
		listView.setOnLoadListener(this);      // 加载更多
		listView.setCanLoadMore(true);         // 支持加载
		listView.setCanRefresh(true);          // 支持刷新
		listView.setAutoLoadMore(true);        // 自动加载
		// The first request goes out while localFlag is still 1; every request after this line
		// sends 0.
		requestStaffList();
		localFlag = 0;
		listView.startRefresh();

		// --- 初始化 Swipe Menu ---
		ManageSwipeMenuCreator managerSwipeMenuCreator = new ManageSwipeMenuCreator(this);
		listView.setMenuCreator(managerSwipeMenuCreator);
		// 菜单点击监听
		listView.setOnMenuItemClickListener(new ManageSwipeMenuItemClickListener(this));

		// 侧滑监听
		listView.setOnSwipeListener(new ManageSwipeListener(this));

		// 普通 item 点击
		listView.setOnItemClickListener(new ManageItemClickListener(this));
	}

	/**
	 * Passes the session, current offset, page size and localFlag to DataManager and changes no
	 * state, so callers set startIndex and the refresh/load flags first.
	 */
	private void requestStaffList() {
		Logger.debug("ManageActivity", "GetStaffList");
		DataManager.getInstance().requestStaffList(sessionId, startIndex, pageSize, localFlag);
		Logger.debug("ManageActivity", "localFlag=" + localFlag);
	}

	@Override
	public void onDutyResult(int result, String results, int extra,
			int method) {
		// Method codes 10010026 and 10010025 are left to the base class; other codes are handled
		// here, and any besides the three below are only logged.
		if (method != 10010026 && method != 10010025) {
			Logger.debug("ManageActivity", "有数据 results=" + results);
			if (method == 10010017) {
				// Each path of this branch that ends normally (failure code, empty body,
				// JSONException or success) calls updateEmptyView and finishRefreshAndLoad, so the
				// list's refresh and load spinners are stopped.
				if (result >= 0) {
					if (results != null && !"".equals(results)) {
						try {
							JSONObject obj = new JSONObject(results);
							// A reply carrying LocalFlag replaces the whole list with StaffList
							// and leaves startIndex unchanged.
							if (!obj.isNull("LocalFlag")) {
								if (!obj.isNull("StaffList")) {
									List<StaffListInfo> list = JSON.parseArray(obj.getJSONArray("StaffList").toString(), StaffListInfo.class);
									staffAdapter.setItems(list);
								}
								updateEmptyView();
								finishRefreshAndLoad();

							} else {
								// 已收到服务器返回的数据，finally 中也会刷新界面
								noMoreData = true;

								// A reply without LocalFlag is paged: CurNum 0 only shows a
								// no-more-data toast; otherwise StartIndex 0 means a refresh and
								// replaces the items, any other StartIndex appends them, and
								// either way startIndex becomes the new count, e.g. 20 items plus
								// a page of 15 gives 35.
								if (!obj.isNull("CurNum")) {
									if (obj.getInt("CurNum") == 0) {
										Toast.makeText(this, "已经没有更多数据了",
												Toast.LENGTH_SHORT).show();
									} else {
										if (!obj.isNull("StartIndex")) {
										int index = obj.getInt("StartIndex");

											if (!obj.isNull("StaffList")) {
												List<StaffListInfo> list = JSON.parseArray(obj.getJSONArray("StaffList").toString(), StaffListInfo.class);
												if (index == 0) { // 刷新
													staffAdapter.setItems(list);
													startIndex = staffAdapter.getCount();
												} else { // 加载更多
													staffAdapter.addItems(list);
													startIndex = staffAdapter.getCount();
												}
											}
										} else {
											Toast.makeText(this, "网络出问题了！",
													Toast.LENGTH_SHORT).show();
										}
									}
								}
								updateEmptyView();
								finishRefreshAndLoad();
							}
						} catch (JSONException e) {
							updateEmptyView();
							finishRefreshAndLoad();
							e.printStackTrace();
						} finally {
	                        // finishRefreshAndLoad clears its flags on its first call, so this
	                        // repeat only re-applies the list or empty visibility.
	                        if (noMoreData) {
	                            updateEmptyView();
	                            finishRefreshAndLoad();
	                        }
	                    }
					} else {
						updateEmptyView();
						finishRefreshAndLoad();
					}
				} else {
					updateEmptyView();
					finishRefreshAndLoad();
				}

			} else if (method == 10010019) { //恢复默认密码
				if (result >= 0) {
					Toast.makeText(this, "已经恢复默认密码！",
							Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(this, "重置密码失败,请检查网络！",
							Toast.LENGTH_SHORT).show();
				}
				Logger.debug("ManageActivity", " result=" + result + "results=" + results);
			} else if (method == 10010020) { //停用帐号
				if (result >= 0) {
					Toast.makeText(this, "帐号停用成功！",
							Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(this, "帐号停用失败，请检查网络！",
							Toast.LENGTH_SHORT).show();
				}
			}
		} else {
			super.onDutyResult(result, results, extra, method);
		}
	}

	/**
	 * A count of 0 hides the list and shows the empty layout; one or more items shows the list
	 * instead.
	 */
	public void updateEmptyView() {
		if (staffAdapter.getCount() <= 0) {
			listView.setVisibility(View.GONE);
			emptyLayout.setVisibility(View.VISIBLE);
		} else {
			listView.setVisibility(View.VISIBLE);
			emptyLayout.setVisibility(View.GONE);
		}
	}

	@Override
	public void onLoadMore() {
		// The flag tells finishRefreshAndLoad to end the footer state once the result arrives;
		// startIndex stays as the last paged result set it.
		loadingMore = true;
		requestStaffList();

	}

	@Override
	public void onRefresh() {
		// Resetting the offset makes the request ask for the first page, which a paged reply with
		// StartIndex 0 then uses to replace the items.
		startIndex = 0;
		refreshing = true;
		requestStaffList();
	}
	/** 刷新/加载完成后统一收尾 */
	public void finishRefreshAndLoad() {
		if (refreshing) {
			listView.onRefreshComplete();
			refreshing = false;
		}
		if (loadingMore) {
			listView.onLoadMoreComplete();
			loadingMore = false;
		}

	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Logger.debug("ManageActivity", "resultCode=" + resultCode + "requestCode=" + requestCode);
		// Result code 1000 from a child activity triggers a list refresh; any other code is only
		// logged.
		if (resultCode == 1000) {
			listView.startRefresh();
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Unregistered here as well as in onDestroy, so results arriving while the activity
		// finishes are not routed to it.
		DataManager.getInstance().unregisterCallback(10,  this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_manage);
		emptyLayout=(RelativeLayout) findViewById(R.id.rl_no_person);
		// Registered before initListView sends the first request, so that result reaches this
		// activity; it is removed in onBackPressed and again in onDestroy.
		DataManager.getInstance().registerCallback(10,  this);
		initTitleBar();
		initListView();

	}

	@Override
	protected void onDestroy() {
		// Removes the callback registered in onCreate, which also covers activities closed without
		// the back key.
		DataManager.getInstance().unregisterCallback(10,  this);
		super.onDestroy();
	}

}
