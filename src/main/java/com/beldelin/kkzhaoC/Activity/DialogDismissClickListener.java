package com.beldelin.kkzhaoC.Activity;

import android.view.View;

import com.beldelin.kkzhaoC.Dialog.DialogBuilder;

/**
 * Only closes the dialog. No request is sent.
 */
class DialogDismissClickListener implements View.OnClickListener {

	final CompanyRecordActivity activity;
	
	private final DialogBuilder dialog;
	
	DialogDismissClickListener(CompanyRecordActivity activity, DialogBuilder dialog) {
		this.activity = activity;
		
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
	
}
