/*
 * Cancel button of the collect dialog: it only dismisses the dialog, so nothing is sent and the
 * item is unchanged.
 */
package com.beldelin.kkzhaoC.adapter;

import android.view.View;

import com.beldelin.kkzhaoC.Dialog.DialogBuilder;

class DocCollectCancelClickListener implements View.OnClickListener {
	final CompanyAudioAdapter adapter;
	private final DialogBuilder dialog;

	DocCollectCancelClickListener(final CompanyAudioAdapter adapter, final DialogBuilder dialog) {
		this.adapter=adapter;
		this.dialog = dialog;
	}

	public void onClick(View v) {
		dialog.dismiss();
	}

}
