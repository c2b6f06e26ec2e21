/*
 * Shows a paged list of a corp's document media. initViews wires a CommonListView to onRefresh and
 * onLoadMore, and both of them call loadDocuments, which queues a BeldeLinService task and passes
 * the result to a CompanyDocResultCallback that holds this activity, the refresh flag and a
 * message resource. The docs list is the same ArrayList handed to the CompanyAudioAdapter, so the
 * loaded items live in that one list. The activity registers with ActivityStack in initViews and
 * unregisters in onDestroy.
 */
package com.beldelin.kkzhaoC.Activity;

import android.os.Bundle;
import android.view.View;

import com.beldelin.kkzhaoC.adapter.CompanyAudioAdapter;
import com.beldelin.kkzhaoC.bean.CorpMedia;
import com.beldelin.kkzhaoC.bean.Task;
import com.beldelin.kkzhaoC.common.ActivityStack;
import com.beldelin.kkzhaoC.service.BeldeLinService;
import com.beldelin.kkzhaoC.utils.CommonUtils;
import com.beldelin.kkzhaoC.widget.CommonListView;
import com.beldelin.kkzhaoC.widget.OnLoadListener;
import com.beldelin.kkzhaoC.widget.OnRefreshListener;
import com.beldelin.kkzhaoC.widget.TitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CompanyDocActivity extends BaseActivity implements
		View.OnClickListener, OnRefreshListener, OnLoadListener{

	TitleBar titleBar;
	CommonListView listView;
	
	List<CorpMedia> docs;
	CompanyAudioAdapter adapter;
	private long corpId;
	
	/**
	 * 加载数据
	 * 	
	 * @param direction 加载方向
	 * @param startIndex 开始的index
	 * @param byRefresh 是否为下拉刷新
	 * @param resId 提示文字的资源ID
	 */
	private void loadDocuments(final int direction,int startIndex,final boolean byRefresh ,final int resId) {
		
		// 0 is the value of View.VISIBLE, so the right title-bar control is shown each time a load
		// starts.
		titleBar.setRightVisibility(0);

		/// 设置请求参数
		Map< String, Object > data = new HashMap< String, Object >();
		// corpId comes from the "CurrentUcUcid" extra and is 0 when that extra is missing.
		data.put("CorpId",corpId);
		
		// 请求的类型是 文档
		data.put("MType",4);
		
		//请求最大个数
		data.put("GetNum", 20);
		
		//开始的index
		data.put("StartIndex", startIndex);

		/// 服务
		final Task task = new Task(1002407, data);
		// The refresh path passes common_getdata_failed as resId and the load-more path passes
		// common_nomore_data; the callback receives the one matching the path.
		BeldeLinService.addCallbackTask(task, new CompanyDocResultCallback(this, byRefresh, direction, resId));
	}

	@Override
	public void initViews() {
		super.initViews();
		
		//将当前的activity压入栈中
		ActivityStack.getInstance().addActivity(this);
		
		titleBar = new TitleBar(this);
		titleBar.setLeftImage(R.drawable.common_titlebar_return_icon);
		titleBar.setLeftClickListener(this);

		/// 设置listView
		listView = (CommonListView) findViewById(R.id.lsv_CompanyDoc);
		listView.setCanLoadMore(true);
		listView.setCanRefresh(true);
		listView.setAutoLoadMore(true);
		listView.setOnRefreshListener(this);
		listView.setOnLoadListener(this);

		/// 接受到的用户ID
		corpId = getIntent().getLongExtra("CurrentUcUcid" , 0);
		
		/// 构造适配器
		docs = new ArrayList< CorpMedia >();
		adapter = new CompanyAudioAdapter(this, docs,corpId);
		listView.setAdapter(adapter);
		
		/// 如果是 当前登录用户
		if (corpId == CommonUtils.getUserId(this)) {
			listView.startRefresh();
			titleBar.setTitle("我的文档");
		} else {
			/// 如果是别人查看
			listView.startRefresh();
			titleBar.setTitle("企业文档");
		}
		
	}
	
	@Override
	public void onLoadMore() {
		int startIndex;
		if (docs != null) {
			// The next page starts after the items already held: with 20 docs loaded, the request
			// asks for up to 20 more from index 20.
			startIndex = docs.size();
		} else {
			startIndex = 0;
		}
		if (corpId == CommonUtils.getUserId(this)) {
			/// 上滑加载
			loadDocuments(0, startIndex, false, R.string.common_nomore_data);
		} else {
			/// 上滑加载
			loadDocuments(0, startIndex, false, R.string.common_nomore_data);
	
		}
	}
	
	@Override
	public void onRefresh() {
		if (corpId == CommonUtils.getUserId(this)) {
			// A refresh always restarts at index 0, whichever branch runs.
			loadDocuments(0, 0, true, R.string.common_getdata_failed);
		} else {
			loadDocuments(0, 0, true, R.string.common_getdata_failed);
		}
	}
	
	@Override
	public void onClick(View v) {
		
		switch(v.getId()){
		case R.id.imgv_LeftInfo:
			ActivityStack.getInstance().finishActivity(this);
			break;
		}
		
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_companydoc);
		initViews();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removes the entry that initViews added, so ActivityStack drops its reference to this
		// finished activity.
		ActivityStack.getInstance().removeActivity(this);
	}
	
	
}
