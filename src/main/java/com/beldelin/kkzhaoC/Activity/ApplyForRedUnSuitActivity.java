/*
 * Lists the candidates marked unsuitable for one reward job, using callback key 21 with
 * DataManager. The title comes from the Intent's DutyTitle. onResume fetches the first page while
 * the adapter is empty, refresh restarts at offset 0, and load-more continues from the adapter
 * count. onDutyResult parses each reply into ApplyForRedUnSuitInfo rows, replaces or appends them,
 * then updates the empty layout and ends the list states. The callback is unregistered both on the
 * back key and in onDestroy.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.beldelin.kkzhaoC.R;
import com.beldelin.kkzhaoC.adapter.ApplyForRedUnsuitAdapter;
import com.beldelin.kkzhaoC.bean.ApplyForRedUnSuitInfo;
import com.beldelin.kkzhaoC.service.DataManager;
import com.beldelin.kkzhaoC.service.DutyListCallback;
import com.beldelin.kkzhaoC.utils.Logger;
import com.beldelin.kkzhaoC.widget.OnLoadListener;
import com.beldelin.kkzhaoC.widget.OnRefreshListener;
import com.beldelin.kkzhaoC.widget.SwipeMenuListView;
import com.beldelin.kkzhaoC.widget.TitleBar;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**不适用悬赏的Activity */
public class ApplyForRedUnSuitActivity extends BaseActivity
		implements DutyListCallback, OnRefreshListener, OnLoadListener {
	/** 标题栏显示的职位标题 */
	private String dutyTitle;
	/** Activity的Intent */
	private Intent intent;
	/** Activity中的listview */
	private SwipeMenuListView listView;
	/** Activity中利用的listview适配器adapter */
	private ApplyForRedUnsuitAdapter<ApplyForRedUnSuitInfo> adapter;
	/** 无数据时显示的布局 */
	private RelativeLayout emptyLayout;
	/** 获取数据时候的起始下标 */
	private int startIndex = 0;
	/** 获取数据时候阈值 */
	private int pageSize = 20;
	/** 获取下标起算的页码数 */
	private int pageNum = 1;
	/** listview的刷新标志 */
	private boolean isRefreshing = true;
	/** listview的加载更多标志 */
	private boolean isLoadingMore = false;
	/** 悬赏职位的id */
	private int dutyId = 0;

	/**
	 * 是否已收到非本地缓存的数据
	 */
	private boolean noMoreData = false;

	/**初始化标题栏的方法 */
	private void initTitleBar() {
		TitleBar titleBar = new TitleBar(this);
		// The title is set even when the DutyTitle extra is absent, with whatever null handling
		// TitleBar applies.
		titleBar.setTitle(dutyTitle);
		titleBar.setSubTitle("不适用悬赏");
		titleBar.setLeftImage(R.drawable.common_titlebar_return_icon);
		titleBar.setLeftClickListener(new ApplyForRedUnSuitCloseClickListener(this));
	}

	/**初始化listview */
	private void initListView() {
		listView = (SwipeMenuListView) findViewById(R.id.listview_applyfor_red_unsuit);
		adapter = new ApplyForRedUnsuitAdapter<ApplyForRedUnSuitInfo>(this);
		listView.setAdapter(adapter);
		listView.setOnRefreshListener(this);
		listView.setOnLoadListener(this);
		listView.setCanLoadMore(true);
		listView.setCanRefresh(true);
		listView.setAutoLoadMore(true);
		// Replaces the field's initial 1; no other code changes it, so every request carries 0.
		pageNum = 0;

		ApplyForRedUnSuitSwipeListener creator = new ApplyForRedUnSuitSwipeListener(this);
		listView.setMenuCreator(creator);
		listView.setOnMenuItemClickListener(new ApplyForRedUnSuitMenuListener(this));
		listView.setOnSwipeListener(new ApplyForRedUnSuitScrollListener(this));
		listView.setOnItemClickListener(new ApplyForRedUnSuitItemClickListener(this));
	}

	/**请求数据的方法 */
	private void requestData() {
		// Key 21 must match the key used in onBackPressed and onDestroy, or the activity stays
		// registered.
		DataManager.getInstance().registerCallback(21, this);
		// The offset is 0 on the first page, then the loaded row count (20 after one full page of
		// 20).
		DataManager.getInstance().requestRewardDutyUnSuitList(this.sessionId, this.startIndex, this.pageSize,
				this.dutyId, this.pageNum);
	}

	/**结果回调处理 */
	@Override
	public void onDutyResult(int flag, String result, int total, int errorCode) {
		// Codes 10010025 and 10010026 are delegated to BaseActivity; all others are handled below.
		switch (errorCode) {
		case 10010025:
		case 10010026:
			// 这两个错误码交由父类处理
			super.onDutyResult(flag, result, total, errorCode);
			break;
		default:
			// A negative flag is a failed request: rows stay and only the views and list states
			// are reset.
			if (flag >= 0) {
				Logger.debug("ApplyForRedUnSuitActivity", "有数据results=" + result);
				if (null != result && !"".equals(result)) {
					JSONObject jsonObject = null;
					try {
						jsonObject = new JSONObject(result);
						// Cached replies, marked by LocalFlag, only replace the rows. The view
						// reset waits for the finally block, which runs it only after a non-cached
						// reply has set noMoreData.
						if (!jsonObject.isNull("LocalFlag")) {
							if (!jsonObject.isNull("RewdRecmdList")) {
								JSONArray jsonArray = jsonObject.getJSONArray(
										"RewdRecmdList");
								List<ApplyForRedUnSuitInfo> applyForReDInfos = JSON.parseArray(jsonArray.toString(),
										ApplyForRedUnSuitInfo.class);
								adapter.setItems(applyForReDInfos);
							}
						} else {
							// Once true it stays true, so the finally block resets the views after
							// every later reply.
							noMoreData = true;
							if (!jsonObject.isNull("CurNum")) {
								int mCurNum = jsonObject.getInt("CurNum");
								if (mCurNum != 0) {
									if (!jsonObject.isNull("StartIndex")) {
										int mStartIndex = jsonObject.getInt("StartIndex");
										if (!jsonObject.isNull("RewdRecmdList")) {
											// 用于对于数组的获取
											JSONArray jsonArray = jsonObject.getJSONArray("RewdRecmdList");
											List<ApplyForRedUnSuitInfo> applyForReDInfos = JSON.parseArray(
													jsonArray.toString(), ApplyForRedUnSuitInfo.class);
											// StartIndex 0 replaces the rows; any other value
											// appends. For example, a second page at 20 grows 20
											// rows to 40, and 40 becomes the next offset.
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
										// A reply with rows but no StartIndex changes nothing
										// except showing a network toast.
										Toast.makeText(this, "网络出问题了！", Toast.LENGTH_SHORT).show();
									}
								}else{
									if (noMoreData) {
										Toast.makeText(this, "已经没有更多数据了", Toast.LENGTH_SHORT).show();
									}
								}
							}
							updateEmptyView();
							stopRefreshAndLoad();
						}
					} catch (JSONException e) {
						// A parse failure still hides or shows the empty layout and ends any
						// pending refresh or load.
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
					updateEmptyView();
					stopRefreshAndLoad();
				}
			} else {
				updateEmptyView();
				stopRefreshAndLoad();
			}
			break;
		}
	}

	/**更新空的状态 */
	public void updateEmptyView() {
		if (this.adapter.getCount() <= 0) {
			listView.setVisibility(View.GONE);
			emptyLayout.setVisibility(View.VISIBLE);
		} else {
			listView.setVisibility(View.VISIBLE);
			emptyLayout.setVisibility(View.GONE);
		}
	}

	/**上拉加载更多 */
	@Override
	public void onLoadMore() {
		// The offset is not reset, so the reply is appended after the existing rows.
		this.isLoadingMore = true;
		requestData();
	}

	@Override
	public void onRefresh() {
		// Offset 0 makes the server echo StartIndex 0, so the reply replaces the list.
		this.startIndex = 0;
		this.isRefreshing = true;
		requestData();
	}

	/**停止刷新和加载更多 */
	public void stopRefreshAndLoad() {
		// isRefreshing starts true, so the first reply also calls onRefreshComplete even without a
		// pull gesture.
		if (this.isRefreshing) {
			this.listView.onRefreshComplete();
			this.isRefreshing = false;
		}
		if (this.isLoadingMore) {
			this.listView.onLoadMoreComplete();
			this.isLoadingMore = false;
		}
	}

	/**返回键处理 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// The callback under key 21 is dropped when leaving by the back key, and in onDestroy.
		DataManager.getInstance().unregisterCallback(21, this);
	}

	@Override
	protected void onDestroy() {
		// Unregistering before super.onDestroy stops replies from reaching an activity that is
		// being torn down.
		DataManager.getInstance().unregisterCallback(21, this);
		super.onDestroy();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_applyfor_red_unsuit);
		intent = getIntent();
		dutyTitle = intent.getStringExtra("DutyTitle");
		// Without a DutyID extra the id is 0 and that value is sent with each request.
		dutyId = intent.getIntExtra("DutyID", 0);
		Logger.debug("ApplyForRedUnSuitActivity", "DutyID=" + dutyId);
		emptyLayout = (RelativeLayout) findViewById(R.id.rl_no_person);
		initTitleBar();
		initListView();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The first resume always fetches; later resumes fetch again only if the list is still
		// empty.
		if (adapter.getCount() <= 0) {
			this.startIndex = 0;
			requestData();
		}
	}

}
