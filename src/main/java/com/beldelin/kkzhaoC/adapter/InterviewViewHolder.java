/*
 * Holds one interview row's text and image views, plus the InterviewAdapter it belongs to; owner
 * is the only field set here.
 */
package com.beldelin.kkzhaoC.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * View references for one interview row.
 */
class InterviewViewHolder {
	final InterviewAdapter owner;

	InterviewViewHolder(InterviewAdapter owner) {
		this.owner = owner;
	}

	TextView isDealView;
	TextView interviewTimeView;
	ImageView headerView;
	TextView nicknameView;
	TextView jobTitleView;
	TextView sexView;
	TextView ageView;
	TextView schoolView;
	TextView workExpView;
	TextView iViewDescView;
	TextView dutyTitleView;
}
