/*
 * Shows a record screen with a title bar that has back text and a fixed name, plus an operation
 * bar of four action items. The activity is the title bar's click listener, and onClick returns
 * for every view id.
 */
package com.beldelin.kkzhaoC.Activity;

import android.os.Bundle;
import android.view.View;

import com.beldelin.kkzhaoC.widget.OperationBar;
import com.beldelin.kkzhaoC.widget.TitleBar;

public class PersonalRecordActivity extends BaseActivity implements View.OnClickListener{	
	private TitleBar titleBar;
	private OperationBar actionMenu;
	
	@Override
	public void initViews() {
		super.initViews();
		
		titleBar = new TitleBar(this);
		titleBar.setLeftText(R.string.common_goback);
		titleBar.setLeftClickListener(this);
		titleBar.setTitle("张三");
		
		actionMenu = new OperationBar(this);
		actionMenu.addItem("约面试");
		actionMenu.addItem("评论");
		actionMenu.addItem("对话");
		actionMenu.addItem("转发");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_personalrecord);
		
		initViews();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			default:
				return;
		}
	}
}
