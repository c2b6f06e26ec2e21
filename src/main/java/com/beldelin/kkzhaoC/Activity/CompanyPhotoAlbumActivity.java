/*
 * Shows a company's photo album as a paged list. The company id comes from the launching intent,
 * and pages of 20 media items are requested through BeldeLinService with a callback that is told
 * whether to reset. Refresh restarts at index 0 with reset, while load-more starts at the current
 * list size without reset. The title shows the user's own album when the id equals
 * CommonUtils.getUserId and a company album otherwise; the request is the same in both cases. The
 * activity registers with ActivityStack at setup and is finished through it on close and destroy.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;

import com.beldelin.kkzhaoC.R;
import com.beldelin.kkzhaoC.adapter.MediaGridAdapter;
import com.beldelin.kkzhaoC.bean.CorpMedia;
import com.beldelin.kkzhaoC.bean.Task;
import com.beldelin.kkzhaoC.common.ActivityStack;
import com.beldelin.kkzhaoC.common.VarargsCallback;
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

public class CompanyPhotoAlbumActivity extends BaseActivity implements
		OnClickListener,VarargsCallback,  OnRefreshListener, OnLoadListener{

	TitleBar titleBar;
    CommonListView listView;
	MediaGridAdapter adapter;
	List<CorpMedia> medias;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_companyphotoalbum);
		initViews();
	}
	
	private long companyId;

	@Override
	public void initViews() {
		ActivityStack.getInstance().addActivity(this);
		titleBar = new TitleBar(this);
		titleBar.setLeftIcon(R.drawable.common_titlebar_return_icon);
		titleBar.setLeftClickListener(this);
		listView=(CommonListView)findViewById(R.id.lsv_CompanyPhotoAlbum);
		
		listView.setCanLoadMore(true);
		listView.setCanRefresh(true);
		listView.setAutoLoadMore(true);
		listView.setOnRefreshListener(this);
		listView.setOnLoadListener(this);
		
		// A missing extra gives 0.
		companyId = getIntent().getLongExtra("CurrentUcUcid", 0);
		medias = new ArrayList<CorpMedia>();
		// The adapter gets the same list whose size onLoadMore uses as the next start index.
		adapter = new MediaGridAdapter(this, medias, companyId);
		listView.setAdapter(adapter);
		// Both branches send the same initial request; only the title differs.
		if (companyId == CommonUtils.getUserId(this)) {
			loadMedia(0, 0, true, R.string.common_getdata_failed);
			listView.showRefreshing();
			titleBar.setTitle("我的相册");
		} else {
			loadMedia(0, 0, true, R.string.common_getdata_failed);
			listView.showRefreshing();
			titleBar.setTitle("企业相册");
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ActivityStack.getInstance().finishActivity(this);
	}
	

	/**
	 * Builds a task with the company id, media type 1, page size 20 and start index. dateid,
	 * isReset and reasonId are passed only to the callback; every caller here passes 0 for dateid.
	 */
	private void loadMedia(int dateid, int index, final boolean isReset,
			int reasonId) {
		titleBar.setProgressVisibility(0);

		Map<String, Object> mapParam = new HashMap<String, Object>();
		mapParam.put("CorpId", companyId);
		mapParam.put("MType", 1);
		mapParam.put("GetNum", 20);
		mapParam.put("StartIndex", index);

		BeldeLinService.addCallbackTask(new Task(1002407,
				mapParam), new MediaListResultCallback(this, isReset, dateid,
				reasonId));
	}

	@Override
	public void onClick(View v) {
		int ID = v.getId();
		switch (ID) {
		// The title bar's left icon closes the page through ActivityStack.
		case R.id.imgv_LeftInfo:
			ActivityStack.getInstance().finishActivity(this);
			break;

		default:

			break;
		}

	}

	@Override
	public void onCallback(Object... datas) {

	}

	@Override
	protected void onResume() {
		super.onResume();
		WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
	}

	@Override
	public void onRefresh() {
		int startIndex = 0;
		if (companyId == CommonUtils.getUserId(this)) {
			loadMedia(0, startIndex, true, R.string.common_getdata_failed);
		} else {
			loadMedia(0, startIndex, true, R.string.common_getdata_failed);
		}
		
	}

	@Override
	public void onLoadMore() {
		// The next page starts after the items already held, so with 20 items loaded the request
		// uses index 20, with isReset false.
		int startIndex = medias != null ? medias.size() : 0;
		if (companyId == CommonUtils.getUserId(this)) {
			loadMedia(0, startIndex, false, R.string.common_nomore_data);
		} else {
			loadMedia(0, startIndex, false, R.string.common_nomore_data);
		}
		
	}
}
