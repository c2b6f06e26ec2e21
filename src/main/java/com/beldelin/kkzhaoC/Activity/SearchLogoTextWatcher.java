package com.beldelin.kkzhaoC.Activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * The logo inside the search box shows only while the box is empty.
 */
class SearchLogoTextWatcher implements TextWatcher {
	final SearchInfoFlowActivity activity;

	SearchLogoTextWatcher(SearchInfoFlowActivity activity) {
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
		activity.logoImage.setVisibility(s.length() == 0 ? View.VISIBLE : View.GONE);
	}
}
