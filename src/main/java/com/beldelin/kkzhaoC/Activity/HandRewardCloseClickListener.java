/*
 * Finishes the reward activity when tapped; unlike the submit listener, it sets no result.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;

class HandRewardCloseClickListener implements View.OnClickListener {
	final HandRewardActivity activity;

	HandRewardCloseClickListener(HandRewardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
