/*
 * Holds one company row's header icon and two text views, together with the adapter that created
 * it.
 */
package com.beldelin.kkzhaoC.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class FansCompanyHolder {

	ImageView headerIcon;
	TextView workName;
	TextView personShow;
	final FansCompanyAdapter owner;
	
	FansCompanyHolder(FansCompanyAdapter owner) {
		this.owner = owner;
	}
}
