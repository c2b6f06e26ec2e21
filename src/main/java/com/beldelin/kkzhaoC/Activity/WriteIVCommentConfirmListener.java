package com.beldelin.kkzhaoC.Activity;

import android.view.View;

import com.beldelin.kkzhaoC.Dialog.DialogBuilder;
import com.beldelin.kkzhaoC.common.ActivityStack;

class WriteIVCommentConfirmListener implements View.OnClickListener {

	/**
	 * Create a new listener for canceling out of the activity.
	 * 
	 * @param a
	 *            The current activity.
	 * @param d
	 *            The dialog.
	 */
	WriteIVCommentConfirmListener(WriteIVCommentActivity a, DialogBuilder d) {
		this.activity = a;
		this.dialog = d;
	}

	@Override
	public void onClick(View v) {
		// releaseResources runs after the dialog closes and before the activity leaves
		// ActivityStack.
		dialog.dismiss();
		activity.releaseResources();
		ActivityStack.getInstance().finishActivity(activity);
	}

	final WriteIVCommentActivity activity;
	private final DialogBuilder dialog;
}
