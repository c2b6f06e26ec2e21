// Stand-in for the Tencent QQ open SDK (not served here): only the members the app calls.
package com.tencent.tauth;

public class UiError {
	public int errorCode;
	public String errorMessage;
}
