/*
 * Holds the row views that ApplyForPerDAdapter.bindView looks up, plus the adapter that created
 * it. A new holder is made on each bind.
 */
package com.beldelin.kkzhaoC.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class ApplyForPerDHolder {
	final ApplyForPerDAdapter adapter;
	
	TextView nameText;
	TextView dateText;
	TextView jobText;
	TextView sexText;
	TextView ageText;
	TextView schoolText;
	TextView workText;
	ImageView avatarView;
	
	ApplyForPerDHolder(final ApplyForPerDAdapter adapter) {
		this.adapter = adapter;
	}
}
