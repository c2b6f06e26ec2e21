/*
 * Bundles a company row's icon and two text views with the adapter that filled them.
 */
package com.beldelin.kkzhaoC.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class FocusCompanyHolder {
	ImageView headerIcon;
	TextView workName;
	TextView personShow;
	final FocusCompanyAdapter owner;
	
	FocusCompanyHolder(FocusCompanyAdapter owner) {
		this.owner = owner;
	}
}
