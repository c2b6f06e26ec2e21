// Stand-in for the Tencent QQ open SDK (not served here): only the members the app calls.
package com.tencent.tauth;

public interface IUiListener {
	void onComplete(Object response);

	void onError(UiError error);

	void onCancel();
}
