/*
 * Connects a date picker to the interview notice screen. Choosing a date writes the selected
 * string into the interview time view. Both selecting and cancelling dismiss the dialog.
 */
package com.beldelin.kkzhaoC.Activity;

import com.beldelin.kkzhaoC.widget.DatePickDialog;
import com.beldelin.kkzhaoC.widget.DateSelectListener;

class InterviewNoticeDialogListener implements DateSelectListener {
	private final DatePickDialog dialog;
	final InterviewNoticeActivity activity;

	InterviewNoticeDialogListener(InterviewNoticeActivity activity, DatePickDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onCancel() {
		dialog.dismiss();
	}

	@Override
	public void onSelect(String value) {
		activity.interviewTimeView.setText(value);
		dialog.dismiss();
	}
}
