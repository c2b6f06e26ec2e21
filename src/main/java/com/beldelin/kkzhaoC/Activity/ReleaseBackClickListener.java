package com.beldelin.kkzhaoC.Activity;

import android.view.View;

/**
 * Title-bar back of ReleaseActivity: the same as the back key.
 */
class ReleaseBackClickListener implements View.OnClickListener {
	final ReleaseActivity activity;

	ReleaseBackClickListener(ReleaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}
}
