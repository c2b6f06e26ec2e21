package com.beldelin.kkzhaoC.Activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the report's submit button on while there is text or a checked reason.
 */
class FeedbackTextWatcher implements TextWatcher {
	final ReportActivity activity;

	FeedbackTextWatcher(ReportActivity activity) {
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		activity.submitButton.setEnabled(s.toString().trim().length() > 0 || activity.hasAnyChecked());
	}
}
