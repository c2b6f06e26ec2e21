/*
 * Shows the about screen: a title bar whose left button goes to AboutUsFinishListener, and two
 * text views that both display the app version read through CommonUtils.getAppVersion.
 */
package com.beldelin.kkzhaoC.Activity;

import android.os.Bundle;
import android.widget.TextView;

import com.beldelin.kkzhaoC.utils.CommonUtils;
import com.beldelin.kkzhaoC.widget.TitleBar;

public class AboutUsActivity extends BaseActivity {
	private TextView versionView, versionTextView;
	
	private void initTitleBar() {
		TitleBar lTitleBar = new TitleBar(this);
		lTitleBar.setTitle("关于");
		lTitleBar.setLeftText("返回");
        lTitleBar.setLeftClickListener(new AboutUsFinishListener(this));			
	}

	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		setContentView(R.layout.activity_aboutus);
		initTitleBar();
		
		versionView = (TextView) findViewById(R.id.curVersion);
		versionTextView = (TextView) findViewById(R.id.tv_curVersion);
		// The version is read once and set on both views, so the two labels always show the same
		// text.
		String version = CommonUtils.getAppVersion(this);
		versionView.setText(version);
		versionTextView.setText(version);
	}

}
