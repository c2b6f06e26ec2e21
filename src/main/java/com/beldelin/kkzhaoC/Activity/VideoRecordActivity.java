/*
 * Screen with a title bar offering go-back and complete actions, both of which close it through
 * ActivityStack. It registers itself with ActivityStack in initViews and removes itself in
 * onDestroy, and its body is inflated from the activity_audiorecord layout.
 */
package com.beldelin.kkzhaoC.Activity;

import android.os.Bundle;
import android.view.View;

import com.beldelin.kkzhaoC.R;
import com.beldelin.kkzhaoC.common.ActivityStack;
import com.beldelin.kkzhaoC.widget.TitleBar;

public class VideoRecordActivity extends BaseActivity implements View.OnClickListener {
	//标题栏
	private TitleBar titleBar;

	/**
	 * 初始化视图
	 */
	@Override
	public void initViews() {
		super.initViews();
		//添加至Activity堆栈管理
		ActivityStack.getInstance().addActivity(this);

		titleBar = new TitleBar(this);
		titleBar.setLeftText(R.string.common_goback);
		titleBar.setTitle("录制视频");
		titleBar.setRightText(R.string.common_complete);
		titleBar.setLeftClickListener(this);
		titleBar.setRightClickListener(this);
	}

	/**
	 * 点击事件
	 */
	@Override
	public void onClick(View v) {
		switch(v.getId()){
			case R.id.btn_LeftInfo:
				ActivityStack.getInstance().finishActivity(this);
				break;
			case R.id.btn_RightInfo:
				// Complete closes the screen the same way as go-back; nothing is saved here.
				ActivityStack.getInstance().finishActivity(this);
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_audiorecord);

		initViews();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		//从Activity堆栈管理中移除
		ActivityStack.getInstance().removeActivity(this);
	}

}
