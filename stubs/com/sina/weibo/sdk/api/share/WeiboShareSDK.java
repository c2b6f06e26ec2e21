// Stand-in for the Sina Weibo SDK (not served here): only the members the app calls.
package com.sina.weibo.sdk.api.share;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * The Weibo app answers a share by sending the activity a new intent carrying the result
 * (_weibo_resp_errcode); here the share succeeds at once and that intent reaches the activity's
 * onNewIntent, as for an activity on top.
 */
public class WeiboShareSDK {
	/** Requests "sent to Weibo", newest last. */
	public static final List<SendMessageToWeiboRequest> SENT = new ArrayList<SendMessageToWeiboRequest>();

	public static IWeiboShareAPI createWeiboAPI(Context context, String appKey) {
		return new IWeiboShareAPI() {
			public boolean registerApp() {
				return true;
			}

			public boolean sendRequest(Activity activity, SendMessageToWeiboRequest request) {
				SENT.add(request);
				final Activity target = activity;
				final Intent intent = new Intent(activity, activity.getClass());
				intent.putExtra("_weibo_resp_errcode", 0);
				intent.putExtra("_weibo_transaction", request.transaction);
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					public void run() {
						new Instrumentation().callActivityOnNewIntent(target, intent);
					}
				});
				return true;
			}

			public boolean handleWeiboResponse(Intent intent, IWeiboHandler.Response handler) {
				if (intent == null || !intent.hasExtra("_weibo_resp_errcode")) {
					return false;
				}
				BaseResponse response = new BaseResponse();
				response.errCode = intent.getIntExtra("_weibo_resp_errcode", 2);
				response.errMsg = intent.getStringExtra("_weibo_resp_errstr");
				handler.onResponse(response);
				return true;
			}
		};
	}
}
