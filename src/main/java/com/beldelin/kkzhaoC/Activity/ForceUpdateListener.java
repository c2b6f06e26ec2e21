package com.beldelin.kkzhaoC.Activity;

import android.view.View;

/**
 * The forced update: the prompt stays, and the downloaded package goes to the installer.
 */
class ForceUpdateListener implements View.OnClickListener {
	final BaseActivity activity;
	private final String filePath;

	ForceUpdateListener(BaseActivity activity, String filePath) {
		this.activity = activity;
		this.filePath = filePath;
	}

	@Override
	public void onClick(View v) {
		UpdateConfirmListener.install(activity, filePath);
	}
}
