/*
 * Shows the help layout under a title bar whose left action is handled by HelpCloseClickListener.
 */
package com.beldelin.kkzhaoC.Activity;

import android.os.Bundle;

import com.beldelin.kkzhaoC.R;
import com.beldelin.kkzhaoC.widget.TitleBar;

public class HelpActivity extends BaseActivity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_help);
		showHelpDialog();
	}
	
	/**
	 * Builds a TitleBar for this activity with a help title and a back label.
	 */
	private void showHelpDialog(){
		TitleBar titlebar = new TitleBar(this);
		titlebar.setTitle("帮助");
		titlebar.setLeftText("返回");
		titlebar.setLeftClickListener(new HelpCloseClickListener(this));
	}
}
