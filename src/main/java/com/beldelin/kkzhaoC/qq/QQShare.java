/*
 * Builds the QQ SDK's share Bundle from a QQShareContent and passes it to shareToQQ. A short toast
 * then reports success, error or cancel.
 */
package com.beldelin.kkzhaoC.qq;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.beldelin.kkzhaoC.utils.StringUtils;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

/**
 * Shares a web page to a QQ contact (keys of the QQ SDK's SHARE_TO_QQ_* constants).
 */
public class QQShare {
	public static final String APP_ID = "YOUR_QQ_APP_ID";

	public static void share(final Activity activity, QQShareContent content) {
		Bundle params = new Bundle();
		params.putInt("req_type", 1);
		params.putString("title", content.getTitle());
		params.putString("summary", content.getDescription());
		params.putString("targetUrl", content.getUrl());
		// Each image key is added only when its value is non-empty, so a page can be shared with a
		// web image, a local one, both or neither.
		if (!StringUtils.isEmpty(content.getImageUrl())) {
			params.putString("imageUrl", content.getImageUrl());
		}
		if (!StringUtils.isEmpty(content.getImagePath())) {
			params.putString("imageLocalUrl", content.getImagePath());
		}
		params.putString("appName", content.getAppName());
		// A Tencent instance is taken for each share with APP_ID and the activity; the same
		// activity is the context for the toasts.
		Tencent.createInstance(APP_ID, activity).shareToQQ(activity, params, new IUiListener() {
			public void onComplete(Object response) {
				Toast.makeText(activity, "分享成功", Toast.LENGTH_SHORT).show();
			}

			public void onError(UiError error) {
				Toast.makeText(activity, "分享失败", Toast.LENGTH_SHORT).show();
			}

			public void onCancel() {
				Toast.makeText(activity, "取消分享", Toast.LENGTH_SHORT).show();
			}
		});
	}
}
