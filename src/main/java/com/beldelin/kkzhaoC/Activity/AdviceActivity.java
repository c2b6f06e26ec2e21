/*
 * Shows the feedback layout under a title bar whose left button is handled by FinishClickListener;
 * it has no other behaviour.
 */
package com.beldelin.kkzhaoC.Activity;

import android.os.Bundle;

import com.beldelin.kkzhaoC.widget.TitleBar;

public class AdviceActivity extends BaseActivity {
	
	private void initTitleBar() {
		TitleBar lTitleBar = new TitleBar(this);
		lTitleBar.setTitle("意见反馈");
		lTitleBar.setLeftText("返回");
        lTitleBar.setLeftClickListener(new FinishClickListener(this));			
	}

	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		setContentView(R.layout.activity_advice);
		initTitleBar();
	}

}
