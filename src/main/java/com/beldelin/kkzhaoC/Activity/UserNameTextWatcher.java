/*
 * Watches RegCountActivity's account field. Every edit removes all four compound drawables from
 * userCountEdit, so any mark left by an earlier check stays hidden until a new check sets one.
 */
package com.beldelin.kkzhaoC.Activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A changed account clears the result of its last availability check.
 */
class UserNameTextWatcher implements TextWatcher {
	final RegCountActivity activity;

	UserNameTextWatcher(RegCountActivity activity) {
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
		activity.userCountEdit.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
	}
}
