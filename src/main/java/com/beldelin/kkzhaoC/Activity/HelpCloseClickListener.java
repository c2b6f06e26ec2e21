/*
 * Closes the help screen by finishing its activity when the bound view is tapped.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;

class HelpCloseClickListener implements View.OnClickListener {
	final HelpActivity activity;

	HelpCloseClickListener(HelpActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
