/*
 * Shows the service terms: a title bar whose back icon uses ServiceNoticeFinishListener, and a
 * WebView that loads a page bundled with the app.
 */
package com.beldelin.kkzhaoC.Activity;

import android.os.Bundle;
import android.webkit.WebView;

import com.beldelin.kkzhaoC.R;
import com.beldelin.kkzhaoC.widget.TitleBar;

public class ServiceNoticeActivity extends BaseActivity {

	private WebView noticeWebView;

	/**
	 * 初始化自定义的标题栏
	 */
	private void initTitleBar() {
		TitleBar titleBar = new TitleBar(this);
		titleBar.setTitle("服务条款");
		titleBar.setLeftIcon(R.drawable.common_titlebar_return_icon);
		titleBar.setLeftClickListener(new ServiceNoticeFinishListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_service_notice);
		// 初始化自定义的标题栏
		initTitleBar();
		// 初始化网页控件
		noticeWebView = (WebView) findViewById(R.id.webview_notice);
		noticeWebView.loadUrl("file:///android_asset/delegate.html");
	}
}
