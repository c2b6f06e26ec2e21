/*
 * Forwards a click on its view to InRecruitActivity.showFilterPopup, passing that clicked view
 * along.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;

class CenterClickListener implements View.OnClickListener {
	final InRecruitActivity activity;

	CenterClickListener(InRecruitActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.showFilterPopup(view);
	}
}
