/*
 * Plain holder for a message row's title, time, subtitle, content and thumbnail views, tied to an
 * ApplyForRedUnsuitAdapter.
 */
package com.beldelin.kkzhaoC.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class MessageHolder {

	final ApplyForRedUnsuitAdapter adapter;

	TextView titleView;
	
	TextView timeView;
	
	TextView subtitleView;

	TextView contentView;
	
	ImageView thumbView;
	
	MessageHolder(ApplyForRedUnsuitAdapter adapter) {
		super();
		this.adapter = adapter;
	}

}
