/*
 * Bundles one comment row's widgets, looked up in InterviewCmtAdapter.bindView, with the adapter
 * that made them; audioLayout is the tappable clip bar, and audioIcon shows its animation.
 */
package com.beldelin.kkzhaoC.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldelin.kkzhaoC.widget.MyTextView;

class InterviewCmtHolder {
	final InterviewCmtAdapter owner;

	InterviewCmtHolder(InterviewCmtAdapter owner) {
		this.owner = owner;
	}

	ImageView deleteButton;
	TextView deliveryDate;
	MyTextView cmtBody;
	ImageView modifyButton;
	LinearLayout audioLayout;
	TextView staffName;
	TextView staffTitle;
	ImageView audioIcon;
}
