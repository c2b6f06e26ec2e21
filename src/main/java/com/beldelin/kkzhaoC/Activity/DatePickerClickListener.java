/*
 * Opens a DatePickDialog for AddInterViewActivity on click, built with the date string 1987.01.03
 * and argument 1. The picked result goes to an AccountPickCallback that is given this listener and
 * the dialog.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;

import com.beldelin.kkzhaoC.widget.DatePickDialog;

class DatePickerClickListener implements View.OnClickListener {

	final AddInterViewActivity activity;
	
	DatePickerClickListener(AddInterViewActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		DatePickDialog dialog = new DatePickDialog(activity, "1987.01.03", 1);  
        // The listener is attached before show, so it is in place for the first pick.
        dialog.setListener(new AccountPickCallback(this, dialog));
        dialog.show();
	}
	
}
