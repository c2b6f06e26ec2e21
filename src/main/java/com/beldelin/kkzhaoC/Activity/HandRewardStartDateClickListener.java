/*
 * Opens a date picker for the reward start date, seeded with the text in beginText or, when that
 * is empty, the activity's currentDateStr. It hands the dialog to a listener that fills beginText.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;

import com.beldelin.kkzhaoC.R;
import com.beldelin.kkzhaoC.widget.DatePickDialog;

class HandRewardStartDateClickListener implements View.OnClickListener {
	final HandRewardActivity activity;

	HandRewardStartDateClickListener(HandRewardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		String beginDate = activity.beginText.getText().toString();
		if (beginDate == null || "".equals(beginDate)) {
			beginDate = activity.currentDateStr;
		}
		DatePickDialog dialog = new DatePickDialog(activity, R.style.add_dialog, 0, 0, 3, beginDate);
		dialog.setListener(new HandRewardStartDateDialogListener(this, dialog));
		dialog.show();
	}
}
