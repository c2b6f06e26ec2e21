/*
 * Hands a click to InductionActivity.submit; this listener keeps no state of its own.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;

class SubmitClickListener implements View.OnClickListener {
	final InductionActivity activity;

	SubmitClickListener(InductionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.submit();
	}
}
