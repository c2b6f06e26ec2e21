/*
 * Shows a paged list of saved talent entries with pull-to-refresh, load-more and swipe menus, and
 * shows an empty-state layout when nothing is loaded. onCreate registers the screen with
 * DataManager under callback id 3 and starts the first refresh. onRefresh and onLoadMore each set
 * a flag and call loadData, and the server reply arrives in onDutyResult. That method fills or
 * extends the adapter, moves startIndex to the adapter count, ends whichever spinner the flags
 * name and switches between the list and the empty layout. startIndex, refreshing and loadingMore
 * are the state shared between the request side and the reply side.
 */
package com.beldelin.kkzhaoC.Activity;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.beldelin.kkzhaoC.R;
import com.beldelin.kkzhaoC.adapter.SavedTalentAdapter;
import com.beldelin.kkzhaoC.bean.SaveTalenInfoList;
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

/**
 * <p>Title kkzhaoC</p>
 * <p>Description 人才库</p>
 */

public class TalentPoolActivity extends BaseActivity implements DutyListCallback,OnRefreshListener, OnLoadListener{
	SwipeMenuListView listView;
	SavedTalentAdapter<SaveTalenInfoList> adapter;
	// 暂无人才Layout
	RelativeLayout emptyLayout; 
	
	/**
	 * Offset sent with the next request. After each paged reply it equals the number of rows in
	 * the adapter, and onRefresh and onResume reset it to 0.
	 */
	private int startIndex = 0;
	private int pageSize = 20; // 每页最多获取20条信息
	private int dataType = 1; // 人才库数据的获取类型

	/**
	 * Set by onRefresh and onLoadMore and cleared in onDutyResult after the matching listView
	 * completion call, so a reply ends only the spinner that was started.
	 */
	private boolean refreshing = false;
	private boolean loadingMore = false;

	/**
	 * Converts dp to pixels with the current display density and truncates the result; at density
	 * 2.0, 16 dp gives 32 px.
	 */
	int dpToPx(int dp) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
				dp, getResources().getDisplayMetrics());
	}


	/**
	 * 请求数据
	 */
	private void loadData(){
		Logger.log("TalentPoolActivity","从服务器取数据index="+startIndex);
		// The result does not come back here; DataManager delivers it to onDutyResult through the
		// callback registered in onCreate.
		DataManager.getInstance().requestSaveTalentList(this.sessionId, startIndex, pageSize, dataType);	
	}
	
	
	
	/**
	 * 初始化标题栏
	 */
	private void initTitleBar(){
		TitleBar titleBar = new TitleBar(this);
		titleBar.setTitle(R.string.talen_pool_title);
		titleBar.setLeftIcon(R.drawable.common_titlebar_return_icon);
		titleBar.setLeftClickListener(new TalentPoolExitClickListener(this));
	}
	
	/* (non-Javadoc)
	 * 人才库请求请求回调 ，并根据数据刷新界面
	 * @see com.beldelin.kkzhaoC.service.DutyListCallback#onDutyResult(int, java.lang.String, int, int)
	 */
	@Override
	public void onDutyResult(int errno, String results, int typeNo,int errorStatus) {
		// These two status codes go to BaseActivity's handling, and this method touches none of
		// the list state or flags for them.
		if(errorStatus == 10010026 || errorStatus == 10010025){
			super.onDutyResult(errno, results, typeNo, errorStatus);
		}else{
			if(errno<0){
				Toast.makeText(TalentPoolActivity.this, "网络出问题了,请检查网络！", Toast.LENGTH_SHORT).show();
				// On a failed request the rows already shown stay visible; the empty layout
				// appears only when the adapter holds nothing.
				if(this.adapter.getCount()<=0){
					this.listView.setVisibility(View.GONE);
					this.emptyLayout.setVisibility(View.VISIBLE);
				}else{
					this.listView.setVisibility(View.VISIBLE);
					this.emptyLayout.setVisibility(View.GONE);
				}
				if(refreshing){
					listView.onRefreshComplete();
					refreshing = false;
				}
				if(loadingMore){
					listView.onLoadMoreComplete();
					loadingMore = false;
				}
			}else{
				Logger.log("TalentPoolActivity","有数据人才库列表results="+results);
				Logger.log("有数据人才库列表results="+results);
				if (results != null && !"".equals(results)) {
					try {
						JSONObject json = new JSONObject(results);
						// A reply carrying LocalFlag replaces all rows and leaves startIndex
						// unchanged; if it lacks TalentCollectList, getJSONArray throws and the
						// catch below runs.
						if (!json.isNull("LocalFlag")) {
							JSONArray savedTalentArray = json.getJSONArray("TalentCollectList");
							List<SaveTalenInfoList> talent = JSON.parseArray(savedTalentArray.toString(),SaveTalenInfoList.class);
							this.adapter.setItems(talent); 
						}else if(!json.isNull("CurNum")){
							// CurNum 0 means there were no rows for this offset, so the adapter
							// and startIndex are kept.
							if(json.getInt("CurNum")==0){//人才库数据为空
								Toast.makeText(this, "已经没有更多数据了", Toast.LENGTH_SHORT).show();
							}else if(!json.isNull("StartIndex")){
								int responseStartIndex = json.getInt("StartIndex");
								if(!json.isNull("TalentCollectList")){
									JSONArray savedTalentArray = json.getJSONArray("TalentCollectList");
									List<SaveTalenInfoList> talent = JSON.parseArray(savedTalentArray.toString(),SaveTalenInfoList.class);
									// Offset 0 answers a refresh or first load, so the list is
									// replaced; any other offset is a further page and is
									// appended. Example: 20 rows from offset 0 set startIndex to
									// 20, then 15 rows from offset 20 are added and startIndex
									// becomes 35.
									if(responseStartIndex == 0){
										this.adapter.setItems(talent); 
										startIndex = this.adapter.getCount();
									}else{
										this.adapter.addItems(talent);
										startIndex = this.adapter.getCount();
									}
								}
							}else{
								Toast.makeText(this, "网络出问题了！", Toast.LENGTH_SHORT).show();
							}
						}
						// Reached for every parsed reply, including ones that change nothing, so a
						// started spinner is always ended.
						if(refreshing){
							listView.onRefreshComplete();
							refreshing = false;
						}
						if(loadingMore){
							listView.onLoadMoreComplete();
							loadingMore = false;
						}
					} catch (JSONException e) {
						if (this.adapter.getCount() <= 0) {
							this.listView.setVisibility(View.GONE);
							this.emptyLayout.setVisibility(View.VISIBLE);
						} else {
							this.emptyLayout.setVisibility(View.GONE);
							this.listView.setVisibility(View.VISIBLE);
						}
						if(refreshing){
							listView.onRefreshComplete();
							refreshing = false;
						}
						if(loadingMore){
							listView.onLoadMoreComplete();
							loadingMore = false;
						}
						e.printStackTrace();
					}finally{
						// Runs after both the success path and the catch, so the visible layout
						// matches the adapter count at the end.
						if (this.adapter.getCount() <= 0) {
							this.listView.setVisibility(View.GONE);
							this.emptyLayout.setVisibility(View.VISIBLE);
						} else {
							this.emptyLayout.setVisibility(View.GONE);
							this.listView
							.setVisibility(View.VISIBLE);
						}
					}
				}else{
					// A null or empty body changes no rows but still ends the pending spinner.
					if(refreshing){
						listView.onRefreshComplete();
						refreshing = false;
					}
					if(loadingMore){
						listView.onLoadMoreComplete();
						loadingMore = false;
					}
					if (this.adapter.getCount() <= 0) {
						this.listView.setVisibility(View.GONE);
						this.emptyLayout.setVisibility(View.VISIBLE);
					} else {
						this.listView
						.setVisibility(View.VISIBLE);
						this.emptyLayout.setVisibility(View.GONE);
					}
				}
			}
		}
		
	}

	/* (non-Javadoc)
	 * 上拉加载更多处理
	 * @see com.beldelin.kkzhaoC.widget.OnLoadListener#onLoadMore()
	 */
	@Override
	public void onLoadMore() {
		loadingMore = true;
		loadData();
	}
	
	/* (non-Javadoc)
	 * 下拉刷新
	 * @see com.beldelin.kkzhaoC.widget.OnRefreshListener#onRefresh()
	 */
	@Override
	public void onRefresh() {
		// Resetting the offset first makes the reply come back with StartIndex 0, which replaces
		// the list instead of appending to it.
		startIndex = 0;
		refreshing = true;
		loadData();
	}

	/* (non-Javadoc)
	 * 返回键处理
	 * @see android.app.Activity#onBackPressed()
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Undoes the registerCallback(3, this) made in onCreate.
		DataManager.getInstance().unregisterCallback(3,this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_talen_pool);
		initTitleBar();
		//暂无人才的界面布局
		emptyLayout = (RelativeLayout) findViewById(R.id.rl_no_person);
		listView = (SwipeMenuListView) findViewById(R.id.listview_talen_pool_person);
		
		this.adapter = new SavedTalentAdapter<SaveTalenInfoList>(this);
		this.listView.setAdapter(adapter);
		this.listView.setOnRefreshListener(this);
		this.listView.setOnLoadListener(this);
		this.listView.setCanLoadMore(true);
		this.listView.setCanRefresh(true);
		this.listView.setAutoLoadMore(true);
		DataManager.getInstance().registerCallback(
				3, this);
		// Starts the first request through the list's refresh path; dataType is changed to 0 only
		// after this call, so requests built after this line send 0.
		this.listView.refresh();
		dataType = 0;
		// set creator
		TalentPoolSwipeMenuCreator creator = new TalentPoolSwipeMenuCreator(this);
		listView.setMenuCreator(creator);
		// step 2. listener item click event
		listView.setOnMenuItemClickListener(new TalentPoolSwipeDeleteListener(this));
		// set SwipeListener
		listView.setOnSwipeListener(new TalentPoolSwipeEmptyListener(this));

		listView.setOnItemClickListener(new TalentPoolItemClickListener(this));
		
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	@Override
	protected void onResume() {
		super.onResume();
		// Reloads from the first page whenever the screen returns with an empty list, for example
		// after an earlier request failed.
		if (this.adapter.getCount() <= 0) {
			startIndex = 0;
			loadData();
		}
		Logger.log("TalentPoolActivity","onResume()");
	}
}
