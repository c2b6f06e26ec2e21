/*
 * Drives the web text page's loading state. On start it clears pendingLoad and shows progress.
 * When the page finishes it sets pendingLoad, hides the loading UI, and schedules the saved-scroll
 * restore. A load error sends the view to a fixed fallback address.
 */
package com.beldelin.kkzhaoC.Activity;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.beldelin.kkzhaoC.utils.Logger;

class WebPageClient extends WebViewClient {
	final InfoFlowWebTextActivity activity;

	WebPageClient(InfoFlowWebTextActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		// Setting pendingLoad stops WebPictureListener from restoring the scroll position on later
		// redraws.
		activity.pendingLoad = true;
		// 8 is View.GONE.
		activity.titleBar.setProgressVisibility(8);
		activity.loadingView.setVisibility(View.GONE);
		Logger.info(
				"APPLOG",
				"public void onPageFinished(WebView view, String url) {infoItem.getScrollX()："
						+ activity.infoItem.getPostX() + "infoItem.getScrollY()" + activity.infoItem.getPostY() + "infoItem.getShareURL()"
						+ activity.infoItem.getShareURL());
		// Message 1 makes WebTextHandler restore the saved position after 200 ms, once layout has
		// had time to settle.
		activity.messageHandler.sendEmptyMessageDelayed(1, 200L);
		Logger.info("APPLOG", "WebView加载的当前的URL为：" + activity.infoItem.getViewURL());
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		// Clearing the flag lets each new picture during loading reapply the saved scroll
		// position.
		activity.pendingLoad = false;
		// 0 is View.VISIBLE.
		activity.titleBar.setProgressVisibility(0);
		super.onPageStarted(view, url, favicon);
		Logger.info("APPLOG", "public void onPageStarted(WebView view, String url,");
	}

	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		String fallbackUrl = "http://www.infosite.example";
		// The fallback is skipped when the failing URL already starts with it, so an error on the
		// fallback page does not reload it again and again.
		if (failingUrl == null || !failingUrl.startsWith(fallbackUrl)) {
			activity.webView.loadUrl(fallbackUrl);
		}
		Logger.info("APPLOG", "public void onReceivedError(WebView view, int errorCode,");
	}
	
}
