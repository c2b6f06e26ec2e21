/*
 * Delegates a click to InRecruitActivityNew.showRefreshDialog; the refresh request itself is sent
 * from RefreshConfirmClickListener.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;

class RefreshClickListener implements View.OnClickListener {
	final InRecruitActivityNew activity;

	RefreshClickListener(InRecruitActivityNew activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.showRefreshDialog();
	}
}
