/*
 * Forwards clicks to TalenSearchListActivity.ShowSalary, passing the clicked view along; it keeps
 * no state of its own.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;

class SalaryClickListener implements View.OnClickListener {
	final TalenSearchListActivity activity;

	SalaryClickListener(TalenSearchListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.ShowSalary(v);

	}

}
