/*
 * Runs when the update prompt is accepted: BaseActivity's updateDialog is dismissed first, then
 * install starts a view intent for the package file at filePath.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.io.File;

/**
 * Accepts the optional update: closes the prompt and hands the downloaded package to the installer.
 */
class UpdateConfirmListener implements View.OnClickListener {
	final BaseActivity activity;
	private final String filePath;

	UpdateConfirmListener(BaseActivity activity, String filePath) {
		this.activity = activity;
		this.filePath = filePath;
	}

	@Override
	public void onClick(View v) {
		activity.updateDialog.dismiss();
		install(activity, filePath);
	}

	static void install(BaseActivity activity, String filePath) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		// Uri.fromFile yields a file URI; the package-archive MIME type routes the intent to an
		// installer.
		intent.setDataAndType(Uri.fromFile(new File(filePath)), "application/vnd.android.package-archive");
		// FLAG_ACTIVITY_NEW_TASK starts the installer in its own task.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		activity.startActivity(intent);
	}
}
