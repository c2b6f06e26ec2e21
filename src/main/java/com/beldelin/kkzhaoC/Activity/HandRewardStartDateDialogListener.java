/*
 * Receives the start-date picker's outcome: a selection is logged and written into the reward
 * activity's beginText through the owning click listener, and selecting or cancelling both dismiss
 * the dialog.
 */
package com.beldelin.kkzhaoC.Activity;

import com.beldelin.kkzhaoC.utils.Logger;
import com.beldelin.kkzhaoC.widget.DateSelectListener;
import com.beldelin.kkzhaoC.widget.DatePickDialog;

class HandRewardStartDateDialogListener implements DateSelectListener {
    final HandRewardStartDateClickListener owner;
    private final DatePickDialog dialog;

	HandRewardStartDateDialogListener(HandRewardStartDateClickListener owner, DatePickDialog dialog) {
        this.owner = owner;
		this.dialog = dialog;
	}

    @Override
	public void onCancel() {
		dialog.dismiss();
	}

	@Override
	public void onSelect(String content) {
		Logger.log("HandRewardActivity", "content=" + content);
		owner.activity.beginText.setText(content);
		dialog.dismiss();
	}
}
