package com.beldelin.kkzhaoC.Activity;

import android.view.View;

import com.beldelin.kkzhaoC.Dialog.DialogBuilder;

class WriteIVCommentCancelListener implements View.OnClickListener {

	/**
	 * Create a new listener for canceling out of the activity.
	 * 
	 * @param a
	 *            The current activity.
	 * @param d
	 *            The dialog.
	 */
	WriteIVCommentCancelListener(WriteIVCommentActivity a, DialogBuilder d) {
		activity = a;
		dialog = d;
	}

	@Override
	public void onClick(View v) {
		// Cancel only closes the dialog and leaves the activity untouched.
		dialog.dismiss();
	}

	final WriteIVCommentActivity activity;
	private final DialogBuilder dialog;
}
