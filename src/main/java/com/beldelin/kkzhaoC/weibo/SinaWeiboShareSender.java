package com.beldelin.kkzhaoC.weibo;

import android.app.Activity;

import com.beldelin.kkzhaoC.wechat.ShareContent;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.SendMessageToWeiboRequest;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;

/**
 * Posts a share to Sina Weibo. Weibo answers through the activity's onNewIntent, where the
 * activity hands the intent to its own IWeiboShareAPI (handleWeiboResponse).
 */
public class SinaWeiboShareSender {
	public static final String APP_KEY = "YOUR_WEIBO_APP_KEY";

	public static void share(Activity activity, ShareContent content) {
		IWeiboShareAPI api = WeiboShareSDK.createWeiboAPI(activity, APP_KEY);
		api.registerApp();
		SendMessageToWeiboRequest request = new SendMessageToWeiboRequest();
		request.transaction = String.valueOf(System.currentTimeMillis());
		request.text = content.getTitle() + " " + (content.getDescription() == null ? "" : content.getDescription());
		request.url = content.getUrl();
		api.sendRequest(activity, request);
	}
}
