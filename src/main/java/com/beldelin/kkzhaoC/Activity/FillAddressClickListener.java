/*
 * Routes a click to InductionActivity.fillCompanyAddress; this listener keeps no state beyond that
 * activity.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;

class FillAddressClickListener implements View.OnClickListener {
	final InductionActivity activity;

	FillAddressClickListener(InductionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.fillCompanyAddress();
	}
}
