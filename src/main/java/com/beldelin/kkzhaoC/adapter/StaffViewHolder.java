/*
 * Holds the child views of one staff row, including both divider lines and the three action
 * buttons. StaffAdapter.bindView fills it, and StopUseListener receives it so it can relabel the
 * button.
 */
package com.beldelin.kkzhaoC.adapter;

import android.widget.Button;
import android.widget.TextView;

class StaffViewHolder {
	TextView firstLineView;
	TextView otherLineView;
	TextView nameView;
	TextView titleView;
	TextView accountView;
	Button resetButton;
	Button stopUseButton;
	Button noticeButton;

	final StaffAdapter adapter;

	StaffViewHolder(StaffAdapter adapter) {
		super();
		this.adapter = adapter;
	}
}
