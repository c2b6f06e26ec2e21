/*
 * Holds one person row's icon and six text views, as found in bindView, together with the owning
 * adapter.
 */
package com.beldelin.kkzhaoC.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class FocusPersonHolder {

	ImageView headerIcon;
	TextView nickname;
	TextView workName;
	TextView sex;
	TextView age;
	TextView schoolRecord;
	TextView workExp;
	final FocusPersonAdapter owner;

	FocusPersonHolder(FocusPersonAdapter owner) {
		this.owner = owner;
	}
}
