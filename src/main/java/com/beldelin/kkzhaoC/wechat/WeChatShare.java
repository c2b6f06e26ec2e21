package com.beldelin.kkzhaoC.wechat;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.Toast;

import com.beldelin.kkzhaoC.image.ImageCache;
import com.beldelin.kkzhaoC.utils.StringUtils;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.mm.sdk.openapi.WXMediaMessage;
import com.tencent.mm.sdk.openapi.WXWebpageObject;

import java.io.ByteArrayOutputStream;

/**
 * Shares a web page to a WeChat friend or to the WeChat timeline.
 */
public class WeChatShare {
	public static final String APP_ID = "YOUR_WECHAT_APP_ID";

	public static void shareToFriend(Activity activity, ShareContent content) {
		send(activity, content, SendMessageToWX.Req.WXSceneSession);
	}

	public static void shareToTimeline(Activity activity, ShareContent content) {
		send(activity, content, SendMessageToWX.Req.WXSceneTimeline);
	}

	private static void send(Activity activity, ShareContent content, int scene) {
		IWXAPI api = WXAPIFactory.createWXAPI(activity, APP_ID);
		api.registerApp(APP_ID);
		if (!api.isWXAppInstalled()) {
			Toast.makeText(activity, "请先安装微信", Toast.LENGTH_SHORT).show();
			return;
		}
		WXWebpageObject page = new WXWebpageObject();
		page.webpageUrl = content.getUrl();
		WXMediaMessage message = new WXMediaMessage(page);
		message.title = content.getTitle();
		message.description = content.getDescription();
		// The thumbnail is the picture when it is already in the image cache.
		if (!StringUtils.isEmpty(content.getPictureFid())) {
			Bitmap bitmap = ImageCache.getInstance(activity).get(content.getPictureFid(), 0);
			if (bitmap != null) {
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				Bitmap.createScaledBitmap(bitmap, 100, 100, true).compress(Bitmap.CompressFormat.JPEG, 80, out);
				message.thumbData = out.toByteArray();
			}
		}
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.transaction = "webpage" + System.currentTimeMillis();
		req.message = message;
		req.scene = scene;
		if (!api.sendReq(req)) {
			Toast.makeText(activity, "分享失败", Toast.LENGTH_SHORT).show();
		}
	}
}
