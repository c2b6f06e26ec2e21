/*
 * Which dialog a click closes is chosen by which constructor built the instance, through whether
 * recruitActivity is null.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;

import com.beldelin.kkzhaoC.Dialog.DialogBuilder;

/**
 * Only closes the dialog (CompanyRecordActivity's, or InRecruitActivityNew's refresh confirm dialog
 * without refreshing). No request is sent.
 */
class DialogDismissClickListener implements View.OnClickListener {

	final CompanyRecordActivity activity;
	
	private final DialogBuilder dialog;
	
	/**
	 * Leaves recruitActivity null, so onClick falls through to the dialog passed in here.
	 */
	DialogDismissClickListener(CompanyRecordActivity activity, DialogBuilder dialog) {
		this.activity = activity;
		
		this.dialog = dialog;
		this.recruitActivity = null;
	}

	/**
	 * Non-null only when built by the second constructor; onClick checks it first.
	 */
	final InRecruitActivityNew recruitActivity;

	DialogDismissClickListener(InRecruitActivityNew activity) {
		this.activity = null;
		this.dialog = null;
		this.recruitActivity = activity;
	}
	
	@Override
	public void onClick(View v) {
		if (recruitActivity != null) {
			// The dialog is read from the activity at click time, so whichever dialog the activity
			// holds then is the one closed.
			recruitActivity.dialog.dismiss();
			return;
		}
		dialog.dismiss();
	}
	
}
