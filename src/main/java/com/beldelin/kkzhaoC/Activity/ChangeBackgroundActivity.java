/*
 * Shows a single-choice list of background images and hands the chosen one back to the caller.
 * initViews sets up the title bar, binds an empty list to the adapter, and then requests the first
 * page through BeldeLinService. The reply goes to a ChangeBackgroundLoadCallback that holds this
 * activity. The confirm button looks up the adapter's selected position in that same list, so both
 * must index the same items; the return icon just finishes the screen.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.beldelin.kkzhaoC.adapter.BkImgAdapter;
import com.beldelin.kkzhaoC.bean.Task;
import com.beldelin.kkzhaoC.bean.UserBkImg;
import com.beldelin.kkzhaoC.common.ActivityStack;
import com.beldelin.kkzhaoC.common.VarargsCallback;
import com.beldelin.kkzhaoC.service.BeldeLinService;
import com.beldelin.kkzhaoC.widget.CommonListView;
import com.beldelin.kkzhaoC.widget.TitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChangeBackgroundActivity extends BaseActivity
		implements View.OnClickListener, VarargsCallback {
	/** 头部控件 */
	TitleBar titleBar;
	private CommonListView listView;
	BkImgAdapter adapter;

	/**
	 * This is the list object given to BkImgAdapter. onClick indexes it with
	 * adapter.selectedPosition, so its rows must stay in the order the adapter shows them.
	 */
	List<UserBkImg> bkImgs;
	Map<String, Object> requestParams;

	/** 初始化数据 */
	@Override
	public void initViews() {
		// Registers with the shared ActivityStack, which onClick and onDestroy use to finish this
		// screen.
		ActivityStack.getInstance().addActivity(this);

		titleBar = new TitleBar(this);
		titleBar.setLeftIcon(R.drawable.common_titlebar_return_icon);
		titleBar.setLeftClickListener(this);
		titleBar.setRightText(R.string.common_confirm);
		titleBar.setRightClickListener(this);
		titleBar.setTitle("修改背景图片");

		listView = (CommonListView) findViewById(R.id.lsv_ChangeBackground);
		// Only one fixed page is ever requested, so pull-to-refresh and load-more are both turned
		// off.
		listView.setCanRefresh(false);
		listView.setCanLoadMore(false);

		bkImgs = new ArrayList<UserBkImg>();
		adapter = new BkImgAdapter(this, bkImgs);
		listView.setAdapter(adapter);
		loadBkImgs();
	}

	@Override
	public void onCallback(Object... arg1) {
	}
	private void loadBkImgs(){
		titleBar.setProgressVisibility(View.VISIBLE);
		Map<String, Object> bodyMap = new HashMap<String, Object>();
		//每页显示20条信息
		int getNum = 20;
		//起始的索引值
		int startIndex = 0;
		bodyMap.put("GetNum", getNum);
		bodyMap.put("StartIndex", startIndex);
		titleBar.setProgressVisibility(View.VISIBLE);
		// Task 1002146 with GetNum 20 and StartIndex 0 asks for the first 20 images. No later page
		// is requested anywhere in this class.
		Task task = new Task(1002146, bodyMap);
		ChangeBackgroundLoadCallback changeBackgroundLoadCallback = new ChangeBackgroundLoadCallback(this);
		BeldeLinService.addCallbackTask(task,	changeBackgroundLoadCallback);
	}
	@Override
	public void onClick(View arg0) {
		switch (arg0.getId()) {
		case R.id.imgv_LeftInfo:
			ActivityStack.getInstance().finishActivity(this);
			break;
		case R.id.btn_RightInfo:// 提交数据
			// A negative selectedPosition means nothing has been picked, and a toast asks the user
			// to choose instead of returning. On a pick, both BkImgFID and BkImgID of that row go
			// back under result code 10.
			if (adapter.selectedPosition >= 0) {
				Intent intent = new Intent();
				intent.putExtra("BkImgFID", bkImgs.get(adapter.selectedPosition).getBkImgFID());
				intent.putExtra("BkImgID", bkImgs.get(adapter.selectedPosition).getBkImgID());
				setResult(10, intent);
				ActivityStack.getInstance().finishActivity(this);
			} else {
				Toast.makeText(getApplicationContext(), "请选取一张图片", 2000)
						.show();
			}
			break;
        default:
		    break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_changebackground);
		initViews();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ActivityStack.getInstance().finishActivity(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
}
