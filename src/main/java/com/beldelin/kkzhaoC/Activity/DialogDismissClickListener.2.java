package com.beldelin.kkzhaoC.Activity;

import android.view.View;

/**
 * Closes the refresh confirm dialog without refreshing.
 */
class DialogDismissClickListener implements View.OnClickListener {
	final InRecruitActivityNew activity;

	DialogDismissClickListener(InRecruitActivityNew activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.dialog.dismiss();
	}
}
