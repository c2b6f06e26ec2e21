// Stand-in for the Sina Weibo SDK (not served here): only the members the app calls.
package com.sina.weibo.sdk.api.share;

/** errCode 0 ok, 1 cancelled, 2 failed. */
public class BaseResponse {
	public int errCode;
	public String errMsg;
}
