/*
 * Opens a date picker for the reward end date. It starts from the date already in endText, or from
 * today's currentDateStr when that text is empty, and wires in a listener that writes the chosen
 * date back.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;

import com.beldelin.kkzhaoC.R;
import com.beldelin.kkzhaoC.widget.DatePickDialog;

class HandRewardEndDateClickListener implements View.OnClickListener {
	final HandRewardActivity activity;

	HandRewardEndDateClickListener(HandRewardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		String beginDate = activity.endText.getText().toString();
		if (beginDate == null || "".equals(beginDate)) {
			beginDate = activity.currentDateStr;
		}
		DatePickDialog dialog = new DatePickDialog(activity, R.style.add_dialog, 0, 0, 3, beginDate);
		dialog.setListener(new HandRewardEndDateDialogListener(this, dialog));
		dialog.show();
	}
}
