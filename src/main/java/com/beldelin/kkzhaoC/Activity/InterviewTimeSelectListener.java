/*
 * Receives a DatePickDialog's outcome for InductionActivity: a selected date string is written
 * into interviewTimeText. Both selecting and cancelling dismiss the dialog passed to the
 * constructor.
 */
package com.beldelin.kkzhaoC.Activity;

import com.beldelin.kkzhaoC.widget.DatePickDialog;
import com.beldelin.kkzhaoC.widget.DateSelectListener;

class InterviewTimeSelectListener implements DateSelectListener {
	final InductionActivity activity;

	private final DatePickDialog datePickDialog;

	InterviewTimeSelectListener(InductionActivity activity,
			DatePickDialog datePickDialog) {
		this.activity = activity;
		this.datePickDialog = datePickDialog;
	}

	@Override
	public void onCancel() {
		datePickDialog.dismiss();
	}

	@Override
	public void onSelect(String date) {
		activity.interviewTimeText.setText(date);
		datePickDialog.dismiss();
	}
}
