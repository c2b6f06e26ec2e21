package com.beldelin.kkzhaoC.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds the views of one applicant row; a new one is built on every bind.
 */
class ApplyForPerHolder2 {
	final ApplyForPerAdapter2 adapter;
	
	TextView nameText;
	TextView dateText;
	TextView jobText;
	TextView sexText;
	TextView ageText;
	TextView schoolText;
	TextView workText;
	ImageView avatarView;
	
	ApplyForPerHolder2(final ApplyForPerAdapter2 adapter) {
		this.adapter = adapter;
	}
}
