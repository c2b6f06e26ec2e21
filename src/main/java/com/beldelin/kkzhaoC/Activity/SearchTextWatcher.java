package com.beldelin.kkzhaoC.Activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * The search icon inside the feed's search box shows only while the box is empty.
 */
class SearchTextWatcher implements TextWatcher {
	final InfoFlowActivity activity;

	SearchTextWatcher(InfoFlowActivity activity) {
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
		activity.imgv_Common_InfoSearch.setVisibility(s.length() == 0 ? View.VISIBLE : View.GONE);
	}
}
