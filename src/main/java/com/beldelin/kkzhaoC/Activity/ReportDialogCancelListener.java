/*
 * Cancel handler for the report dialog: it dismisses the dialog first, then finishes the report
 * activity through ActivityStack.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;

import com.beldelin.kkzhaoC.Dialog.DialogBuilder;
import com.beldelin.kkzhaoC.common.ActivityStack;

class ReportDialogCancelListener implements View.OnClickListener
{
	final ReportActivity activity;
	private final DialogBuilder dialog;
	ReportDialogCancelListener(ReportActivity activity,DialogBuilder dialog)
	{
		this.activity = activity;
		this.dialog = dialog;
	}
	@Override
	public void onClick(View v)
	{
		dialog.dismiss();
		ActivityStack.getInstance().finishActivity(activity);
	}
}
