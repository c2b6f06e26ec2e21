/*
 * Closes the delete-video dialog when its cancel button is pressed, without touching the adapter's
 * list or sending any request.
 */
package com.beldelin.kkzhaoC.adapter;

import android.view.View;

import com.beldelin.kkzhaoC.Dialog.DialogBuilder;

class CancelDialogListener implements View.OnClickListener {

	final CompanyVideoAdapter adapter;
	private final DialogBuilder dialog;

	CancelDialogListener(CompanyVideoAdapter companyVideoAdapter, DialogBuilder dialog) {
		this.adapter = companyVideoAdapter;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}

}
