/*
 * Receives the end-date picker's outcome: a selection is written into the reward activity's
 * endText through the owning click listener, and both selection and cancel dismiss the dialog.
 */
package com.beldelin.kkzhaoC.Activity;

import com.beldelin.kkzhaoC.widget.DateSelectListener;
import com.beldelin.kkzhaoC.widget.DatePickDialog;

class HandRewardEndDateDialogListener implements DateSelectListener {
    final HandRewardEndDateClickListener owner;
    private final DatePickDialog dialog;

	HandRewardEndDateDialogListener(HandRewardEndDateClickListener owner, DatePickDialog dialog) {
        this.owner = owner;
		this.dialog = dialog;
	}

    @Override
	public void onCancel() {
		dialog.dismiss();
	}

	@Override
	public void onSelect(String content) {
		owner.activity.endText.setText(content);
		dialog.dismiss();
	}
}
