package com.beldelin.kkzhaoC.Activity;

import android.view.View;
import android.widget.TextView;

import com.beldelin.kkzhaoC.R;
import com.beldelin.kkzhaoC.widget.DatePickDialog;
import com.beldelin.kkzhaoC.widget.DateSelectListener;

/**
 * Picks a reward date of ReleaseActivity into the given field, starting at its date or today.
 */
class RewardDateClickListener implements View.OnClickListener {
	final ReleaseActivity activity;
	final TextView target;

	RewardDateClickListener(ReleaseActivity activity, TextView target) {
		this.activity = activity;
		this.target = target;
	}

	@Override
	public void onClick(View v) {
		String date = target.getText().toString();
		if ("".equals(date)) {
			date = activity.currentDateStr;
		}
		final DatePickDialog dialog = new DatePickDialog(activity, R.style.add_dialog, 0, 0, 3, date);
		dialog.setListener(new DateSelectListener() {
			@Override
			public void onCancel() {
				dialog.dismiss();
			}

			@Override
			public void onSelect(String content) {
				target.setText(content);
				dialog.dismiss();
			}
		});
		dialog.show();
	}
}
