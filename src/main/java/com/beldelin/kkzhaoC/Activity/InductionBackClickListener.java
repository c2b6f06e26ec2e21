/*
 * Closes InductionActivity on click by calling finish; nothing is saved or confirmed in this
 * listener.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;

class InductionBackClickListener implements View.OnClickListener {
	final InductionActivity activity;

	InductionBackClickListener(InductionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
