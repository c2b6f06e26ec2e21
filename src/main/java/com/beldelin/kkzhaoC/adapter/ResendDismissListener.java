/*
 * Click handler that dismisses the DialogBuilder it was built with and ignores the clicked view.
 */
package com.beldelin.kkzhaoC.adapter;

import android.view.View;

import com.beldelin.kkzhaoC.Dialog.DialogBuilder;

/**
 * Closes the given dialog and does nothing else.
 */
class ResendDismissListener implements View.OnClickListener {
	/**
	 * Package-visible and only stored here; onClick reads only the dialog.
	 */
	final ChatRecordAdapter adapter;
	
	private final DialogBuilder dialog;
	
	ResendDismissListener(ChatRecordAdapter adapter, DialogBuilder dialog) {
		this.adapter = adapter;
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View view) {
		dialog.dismiss();
	}
}
