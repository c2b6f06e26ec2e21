package com.beldelin.kkzhaoC.Activity;

import com.beldelin.kkzhaoC.widget.DateSelectListener;
import com.beldelin.kkzhaoC.widget.DatePickDialog;

/**
 * Puts the picked birth year into the birth date field; both cancel and select dismiss the dialog.
 */
class AccountPickCallback implements DateSelectListener
{
	private final DatePickDialog dialog;
	final DatePickerClickListener owner;
	
	
	AccountPickCallback(DatePickerClickListener owner,DatePickDialog dialog)
	{
		this.owner = owner;
		this.dialog = dialog;
	}
	
	@Override
	public void onCancel()
	{
		dialog.dismiss();
	}

	@Override
	public void onSelect(String account)
	{
		owner.activity.birthDateText.setText(account);
		dialog.dismiss();
	}

}
