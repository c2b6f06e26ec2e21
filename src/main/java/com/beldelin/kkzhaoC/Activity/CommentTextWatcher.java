package com.beldelin.kkzhaoC.Activity;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;

import com.beldelin.kkzhaoC.utils.StringUtils;

/**
 * Shows how many of the 1280 words a comment may have are written; over the limit in red.
 */
class CommentTextWatcher implements TextWatcher {
	final WriteCommentActivity activity;

	CommentTextWatcher(WriteCommentActivity activity) {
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
		int words = StringUtils.wordCount(s.toString().trim());
		activity.wordCountView.setText(words + "/1280");
		activity.wordCountView.setTextColor(words > 1280 ? Color.parseColor("#dd5252") : Color.GRAY);
	}
}
