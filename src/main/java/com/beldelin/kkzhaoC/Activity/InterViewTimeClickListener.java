/*
 * On click, builds a DatePickDialog over AddInterViewActivity with an empty string and the value
 * 5. It hands a NoticeDialogListener holding this listener and the dialog, then shows it.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;

import com.beldelin.kkzhaoC.widget.DatePickDialog;

class InterViewTimeClickListener implements View.OnClickListener {
	final AddInterViewActivity activity;

	InterViewTimeClickListener(AddInterViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		final DatePickDialog d = new DatePickDialog(activity, "", 5);
		d.setListener(new NoticeDialogListener(this, d));
		d.show();
	}
}
