/*
 * Delegates a click to InductionActivity.showDatePicker, so the picker's setup and its result
 * handling stay in the activity.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;

class InductionDatePickClickListener implements View.OnClickListener {
	final InductionActivity activity;

	InductionDatePickClickListener(InductionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.showDatePicker();
	}
}
