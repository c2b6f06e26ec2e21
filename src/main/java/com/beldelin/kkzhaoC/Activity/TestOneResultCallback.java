package com.beldelin.kkzhaoC.Activity;

import android.widget.Toast;

import com.beldelin.kkzhaoC.service.ReplyCallback;

/**
 * Shows a test request's result on TestOneActivity: what was asked, the status and the JSON.
 */
class TestOneResultCallback implements ReplyCallback {
	final TestOneActivity activity;
	private final String label;

	TestOneResultCallback(TestOneActivity activity, String label) {
		this.activity = activity;
		this.label = label;
	}

	@Override
	public void onReply(int status, String json, int uniqueId) {
		Toast.makeText(activity, label + ": " + status + " " + json, Toast.LENGTH_LONG).show();
	}
}
