// Stand-in for the Tencent QQ open SDK (not served here): only the members the app calls.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class Tencent {
	/** Shares "sent to QQ", newest last. */
	public static final List<Bundle> SENT = new ArrayList<Bundle>();

	public static Tencent createInstance(String appId, Context context) {
		return new Tencent();
	}

	public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
		if (params.getString("targetUrl") == null) {
			UiError error = new UiError();
			error.errorMessage = "targetUrl";
			listener.onError(error);
			return;
		}
		SENT.add(params);
		listener.onComplete(null);
	}
}
