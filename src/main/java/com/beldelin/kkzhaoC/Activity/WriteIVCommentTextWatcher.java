/*
 * Updates WriteIVCommentActivity's counter after each edit: the text is trimmed, counted by
 * StringUtils.wordCount and shown over 1280, for example 120/1280. The counter only shows the
 * count; nothing here blocks input past the limit.
 */
package com.beldelin.kkzhaoC.Activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.beldelin.kkzhaoC.utils.StringUtils;

/**
 * Shows how many of the 1280 words allowed the evaluation has.
 */
class WriteIVCommentTextWatcher implements TextWatcher {
	final WriteIVCommentActivity activity;

	WriteIVCommentTextWatcher(WriteIVCommentActivity activity) {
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
		activity.wordCountView.setText(StringUtils.wordCount(s.toString().trim()) + "/1280");
	}
}
