/*
 * Holds the five views of one row that DynamicListAdapter fills in.
 */
package com.beldelin.kkzhaoC.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class DynamicItemHolder {

	ImageView headerIcon;
	TextView nicknameView, messageView, timeView, termTypeView;

}
