/*
 * Holds the row views that ApplyForPerUnSuitAdapter.bindView looks up for one item, plus the
 * adapter that made it.
 */
package com.beldelin.kkzhaoC.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class ApplyForPerUnSuitHolder {
	final ApplyForPerUnSuitAdapter adapter;
	
	TextView nameText;
	TextView dateText;
	TextView jobText;
	TextView sexText;
	TextView ageText;
	TextView schoolText;
	TextView workText;
	ImageView avatarView;
	
	ApplyForPerUnSuitHolder(final ApplyForPerUnSuitAdapter adapter) {
		this.adapter = adapter;
	}
}
