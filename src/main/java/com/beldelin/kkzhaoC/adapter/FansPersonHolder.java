/*
 * Holds the seven widgets of one person row, as found in bindView, together with the adapter that
 * created it.
 */
package com.beldelin.kkzhaoC.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class FansPersonHolder {
	ImageView headerIcon;
	TextView nickname;
	TextView workName;
	TextView sex;
	TextView age;
	TextView schoolRecord;
	TextView workExp;
	final FansPersonAdapter  owner;
	
	FansPersonHolder(FansPersonAdapter owner) {
		this.owner = owner;
	}
}
