// Stand-in for the Sina Weibo SDK (not served here): only the members the app calls.
package com.sina.weibo.sdk.api.share;

public class SendMessageToWeiboRequest {
	public String transaction;
	public String text;
	public String url;
}
