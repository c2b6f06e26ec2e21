/*
 * Date picker listener that writes the selected date into the interview time text of the activity
 * held by the owning click listener.
 */
package com.beldelin.kkzhaoC.Activity;

import com.beldelin.kkzhaoC.widget.DatePickDialog;
import com.beldelin.kkzhaoC.widget.DateSelectListener;

class NoticeDialogListener implements DateSelectListener {
	private final DatePickDialog dialog;
	final InterViewTimeClickListener owner;

	NoticeDialogListener(InterViewTimeClickListener owner, DatePickDialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	@Override
	public void onCancel() {
		dialog.dismiss();
	}

	@Override
	public void onSelect(String value) {
		// Reaches the activity through the owner's activity field.
		owner.activity.interViewTimeText.setText(value);
		// The dialog is dismissed on select and on cancel.
		dialog.dismiss();
	}
}
