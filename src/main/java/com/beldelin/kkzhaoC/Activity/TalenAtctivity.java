/*
 * Shows a paged list of recommended talents and lets the user pull to refresh or load more.
 * requestTalents registers this activity with DataManager under callback type 2 and asks for the
 * page that starts at startIndex. onDutyResult parses the JSON reply, then either replaces or
 * extends the adapter's items and moves startIndex to the new item count. On every path it clears
 * the refreshing and loadingMore flags and shows either the list or the empty view. The empty view
 * holds a keyword search and shortcut actions, and leaving the app by the back key takes two
 * presses.
 */
package com.beldelin.kkzhaoC.Activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.beldelin.kkzhaoC.adapter.TalentAdapter;
import com.beldelin.kkzhaoC.bean.KeyWordJson;
import com.beldelin.kkzhaoC.bean.TalenInfo;
import com.beldelin.kkzhaoC.service.DataManager;
import com.beldelin.kkzhaoC.service.DutyListCallback;
import com.beldelin.kkzhaoC.utils.Logger;
import com.beldelin.kkzhaoC.widget.CommonListView;
import com.beldelin.kkzhaoC.widget.OnLoadListener;
import com.beldelin.kkzhaoC.widget.OnRefreshListener;
import com.beldelin.kkzhaoC.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TalenAtctivity extends BaseActivity implements DutyListCallback,
		OnRefreshListener, OnLoadListener {
	/**
	 * Offset sent with the next request. It goes back to 0 on refresh, and on resume when the
	 * adapter is empty; after a server page is applied it becomes the adapter count.
	 */
	int startIndex = 0;
	private Button searchButton;
	EditText searchEdit;
	private LinearLayout releaseJobLayout;
	private LinearLayout allTalenLayout;
	private LinearLayout perfectInfoLayout;
	KeyWordJson keyWordJson;
	TalenLoginReceiver authReceiver;
	private CommonListView talentListView;
	TalentAdapter<TalenInfo> talentAdapter;
	boolean backPressedOnce;
	private View noTalentView;
	private int pageSize=20;
	private int pageNumber=1;
	/**
	 * These two flags record which list-view indicator is running, so the reply can close it with
	 * finishRefresh or finishLoadMore.
	 */
	private boolean refreshing = false;
	private boolean loadingMore=false;
	private List<TalenInfo> talents = new ArrayList<TalenInfo>();
	/**
	 * Set once any reply carries LocalFlag and never cleared here; after that, a server reply with
	 * CurNum 0 shows the "no more data" toast.
	 */
	private boolean localFlag=false;
	/**
	 * The handler is built with this activity and receives the delayed message posted by exitApp.
	 */
	@SuppressLint("HandlerLeak")
	Handler exitHandler = new TalenHandler(this);
	/**
	 * Callback type 2 is removed and added again on every call, and then the session, offset, page
	 * size and page number are sent.
	 */
	final void requestTalents() {
		DataManager.getInstance().unregisterCallback(2, this);
		DataManager.getInstance().registerCallback(2, this);
		DataManager.getInstance().requestTalentList(sessionId,startIndex, pageSize,pageNumber);
	}
	private void initTitleBar() {
		TitleBar titlebar = new TitleBar(this);
		titlebar.setTitle(R.string.talen_title);
		titlebar.setLeftIcon(R.drawable.talent_save_pool);
		titlebar.setRightIcon(R.drawable.talen_search);
		titlebar.setLeftClickListener(new TalenPoolClickListener(this));
		titlebar.setRightClickListener(new TalenSearchClickListener(this));		
	}
	/**
	 * The null check keeps the receiver from being registered twice for the login and logout
	 * actions.
	 */
	private void registerAuthReceiver() {
		if (authReceiver == null) {
			authReceiver = new TalenLoginReceiver(this);
			IntentFilter filter = new IntentFilter();
			filter.addAction("LOGOUT_EVENT");
			filter.addAction("LOGIN_EVENT");
			this.registerReceiver(authReceiver, filter);
		}
	}

	/**
	 * Clearing the field after unregistering makes a second call do nothing.
	 */
	private void unregisterAuthReceiver() {
		if (authReceiver != null) {
			this.unregisterReceiver(authReceiver);
			authReceiver = null;
		}
	}

	@Override
	public void onDutyResult(int type, String results, int id, int error) {
		// These two error codes go only to the base class handler, so the refresh and load flags
		// are left unchanged on this path.
		if(error==10010026||error==10010025){
			super.onDutyResult(type, results, id, error);
			return;
		}
		// A negative type is handled as a network failure in the else branch below.
		if (type >= 0) {
			Logger.log("TalenAtctivity", "有数据results="+results);
			Logger.log("人才推荐的数据results="+results);
			// A null or empty reply changes no items; it only stops the indicators and picks a
			// view from the current count.
			if (results == null || "".equals(results)) {
				if (refreshing) {
					talentListView.finishRefresh();
					refreshing = false;
				}
				if(loadingMore){
					talentListView.finishLoadMore();
					loadingMore=false;
				}
				if (talentAdapter.getCount() <= 0) {
					noTalentView.setVisibility(View.VISIBLE);
					talentListView.setVisibility(View.GONE);
				} else {

					talentListView.setVisibility(View.VISIBLE);
					noTalentView.setVisibility(View.GONE);
				}
			} else {
				try {
					JSONObject jsonObj = new JSONObject(results);
					// With LocalFlag present, TalentRecmdList replaces all items, and startIndex
					// stays where it was.
					if (!jsonObj.isNull("LocalFlag")) {
						localFlag=true;
						if(!jsonObj.isNull("TalentRecmdList")){
							JSONArray array = jsonObj.getJSONArray("TalentRecmdList");
							String talenList=array.toString();
							List<TalenInfo> jobs = JSON.parseArray(talenList,TalenInfo.class);
							talentAdapter.setItems(jobs);
						}
					} else {
						if (!jsonObj.isNull("CurNum")) {
							int currentNumber = jsonObj.getInt("CurNum");
							// CurNum 0 adds nothing; the toast appears only if a LocalFlag reply
							// has been seen before.
							if (currentNumber == 0) {
								if(localFlag){
								Toast.makeText(this, "已经没有更多数据了", Toast.LENGTH_SHORT).show();
								}
							} else {
								if (!jsonObj.isNull("StartIndex")) {
									int index = jsonObj.getInt("StartIndex");
									
									if (!jsonObj.isNull("TalentRecmdList")) {
										JSONArray array = jsonObj.getJSONArray("TalentRecmdList");
										String talenList = array.toString();
										List<TalenInfo> jobs = JSON.parseArray(talenList,TalenInfo.class);
										// StartIndex 0 means a first page, which replaces the
										// list; any other value appends. For example, a first page
										// of 20 items sets startIndex to 20, and a next reply with
										// StartIndex 20 and 20 items appends them and sets
										// startIndex to 40.
										if (index == 0) {
											talentAdapter.setItems(jobs);
											startIndex = talentAdapter.getCount();
										} else {
											talentAdapter.addItems(jobs);
											startIndex = talentAdapter.getCount();
										}
									}
								} else {
									// A nonzero CurNum without StartIndex is reported as a network
									// problem, and the list stays unchanged.
									Toast.makeText(this, "网络出问题了！",Toast.LENGTH_SHORT).show();
									
								}
							}
						}
					}
					// This runs after every parsed branch, so the indicator stops even when no
					// items changed.
					if (refreshing) {
						talentListView.finishRefresh();
						refreshing = false;
					}
					if(loadingMore){
						talentListView.finishLoadMore();
						loadingMore=false;
					}

					if (talentAdapter.getCount() <= 0) {
						noTalentView.setVisibility(View.VISIBLE);
						talentListView.setVisibility(View.GONE);
					} else {

						talentListView.setVisibility(View.VISIBLE);
						noTalentView.setVisibility(View.GONE);
					}
				} catch (JSONException e) {		//json解析问题，还是无数据处理
					// Items that were already shown are kept.
					if (talentAdapter.getCount() <= 0) {
						noTalentView.setVisibility(View.VISIBLE);
						talentListView.setVisibility(View.GONE);
					} else {
						talentListView.setVisibility(View.VISIBLE);
						noTalentView.setVisibility(View.GONE);
					}
					if (refreshing) {
						talentListView.finishRefresh();
						refreshing = false;
					}
					if(loadingMore){
						talentListView.finishLoadMore();
						loadingMore=false;
					}
					e.printStackTrace();
				}
			}
			
		} else {
			Toast.makeText(this, "网络出问题了,请检查网络！", Toast.LENGTH_SHORT).show();
			if (talentAdapter.getCount() <= 0) {
				noTalentView.setVisibility(View.VISIBLE);
				talentListView.setVisibility(View.GONE);
			} else {

				talentListView.setVisibility(View.VISIBLE);
				noTalentView.setVisibility(View.GONE);
			}
			if (refreshing) {
				talentListView.finishRefresh();
				refreshing = false;
			}
			if(loadingMore){
				talentListView.finishLoadMore();
				loadingMore=false;
			}
		}
	}
	
	
	/**
	 * The first press sets backPressedOnce, shows a toast and posts message 0 to exitHandler two
	 * seconds later. A press while the flag is set sends a home intent instead.
	 */
	public void exitApp() {
		if (!backPressedOnce) {
			backPressedOnce = true;
			Toast.makeText(getApplicationContext(), "再按一次退出程序",
					Toast.LENGTH_SHORT).show();
			exitHandler.sendEmptyMessageDelayed(0, 2 * 1000);

		} else {
			// Opening the home screen moves the task to the background without finishing this
			// activity.
			Intent intent = new Intent(Intent.ACTION_MAIN);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.addCategory(Intent.CATEGORY_HOME);
			this.startActivity(intent);
		}
	}
	

	@Override
	public void onBackPressed() {
		exitApp();
	}	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
		setContentView(R.layout.activity_talen);
		// The receiver registered here is removed in onDestroy.
		registerAuthReceiver();
		initTitleBar();		
		keyWordJson=KeyWordJson.getInstance();
		//用于初始化显示没有人才的界面
		noTalentView = findViewById(R.id.no_talent);  
		// The empty view starts hidden; onDutyResult switches it with the list later.
		noTalentView.setVisibility(View.GONE);
		searchButton= (Button) noTalentView.findViewById(R.id.btn_search);
		searchEdit = (EditText) noTalentView.findViewById(R.id.ed_talen_search);
		searchButton.setOnClickListener(new TalenSearchKeywordClickListener(this));
		releaseJobLayout = (LinearLayout) noTalentView
				.findViewById(R.id.Linear_release_job);
		releaseJobLayout.setOnClickListener(new TalenReleaseClickListener(this));
		allTalenLayout = (LinearLayout) noTalentView
				.findViewById(R.id.linear_all_talen);
		allTalenLayout.setOnClickListener(new TalenSearchListClickListener(this));
		perfectInfoLayout = (LinearLayout) noTalentView
				.findViewById(R.id.linear_perfect_info);
		perfectInfoLayout
				.setOnClickListener(new TalenPerfectCorpClickListener(this));
		// 初始化人才推荐的列表
		talentListView = (CommonListView) findViewById(R.id.listview_talent);
		talentAdapter = new TalentAdapter<TalenInfo>(this);
		// The adapter is seeded with the empty talents list.
		talentAdapter.setItems(talents);
		talentListView.setAdapter(talentAdapter); 		
		talentListView.setOnRefreshListener(this);
		talentListView.setOnLoadListener(this);
		talentListView.setCanLoadMore(true);
		talentListView.setCanRefresh(true);
		talentListView.setAutoLoadMore(true);
		// Marking refreshing first lets the first reply close the refresh indicator started here.
		refreshing=true;
		talentListView.startRefresh();
		// This overwrites the initial pageNumber of 1, so requests send 0.
		pageNumber=0;
		talentListView.setOnItemClickListener(new TalenItemClickListener(this));
	}
	
	@Override
	protected void onDestroy() {	
		super.onDestroy();
		// Removing the type 2 callback stops replies from reaching this activity after it is
		// destroyed.
		DataManager.getInstance().unregisterCallback(2, this);
		unregisterAuthReceiver();
		Logger.log("TalenAtctivity", "onDestroy()");
	}

	@Override
	protected void onPause() {
		super.onPause();
		Logger.log("TalenAtctivity", "onPause()");
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		Logger.log("TalenAtctivity", "onRestart()");
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The fetch runs only when nothing is shown, so on first launch onResume makes the
		// request, and a return with items keeps them.
		if (talentAdapter.getCount() <= 0) {
			startIndex = 0;			
			requestTalents();
		}
		Logger.log("TalenAtctivity", "onResume()");
		
	}

	@Override
	protected void onStart() {
		super.onStart();
		Logger.log("TalenAtctivity", "onStart()");
	}

	@Override
	protected void onStop() {
		super.onStop();
		Logger.log("TalenAtctivity", "onStop()");
	}
	@Override
	public void onLoadMore() {
		// startIndex is left as it is, so the request continues from the current item count.
		loadingMore=true;
		Logger.log("TalenAtctivity", "加载更多了此时的index="+startIndex);
		requestTalents();
	}

	@Override
	public void onRefresh() {
		Logger.log("TalenAtctivity", "onRefresh");
		// With the offset reset, the reply's StartIndex should be 0, which replaces the list.
		startIndex = 0;
		refreshing=true;
		requestTalents();
	}

}
