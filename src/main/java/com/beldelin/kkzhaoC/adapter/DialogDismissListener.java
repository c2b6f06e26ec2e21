/*
 * Click listener that closes the DialogBuilder it was built with, rather than the adapter's
 * popupDialog.
 */
package com.beldelin.kkzhaoC.adapter;

import android.view.View;

import com.beldelin.kkzhaoC.Dialog.DialogBuilder;

class DialogDismissListener implements View.OnClickListener {

	final InfoFlowAdapter adapter;
	
	private final DialogBuilder dialog;

	DialogDismissListener(InfoFlowAdapter adapter, DialogBuilder dialog) {
		super();
		this.adapter = adapter;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
