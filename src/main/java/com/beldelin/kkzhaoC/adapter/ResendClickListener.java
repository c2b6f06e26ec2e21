/*
 * Confirms a resend from a dialog. onClick hides the record's content view and shows its progress
 * view. It then starts a ResendRunnable for the record position on a new thread and dismisses the
 * dialog.
 */
package com.beldelin.kkzhaoC.adapter;

import android.view.View;

import com.beldelin.kkzhaoC.Dialog.DialogBuilder;

class ResendClickListener implements View.OnClickListener {
	final ChatRecordAdapter adapter;
	
	private final View contentView;
	
	private final View progressView;
	
	private final DialogBuilder dialog;
	
	private final int position;
	
	ResendClickListener(ChatRecordAdapter adapter, final View contentView, final View progressView,
			final DialogBuilder dialog, final int position) {
		this.adapter = adapter;
		this.contentView = contentView;
		this.progressView = progressView;
		this.dialog = dialog;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		contentView.setVisibility(View.GONE);
		progressView.setVisibility(View.VISIBLE);
		
		// The resend runs on its own thread, so the click returns at once.
		new Thread(new ResendRunnable(this, position)).start();
		dialog.dismiss();
	}
}
