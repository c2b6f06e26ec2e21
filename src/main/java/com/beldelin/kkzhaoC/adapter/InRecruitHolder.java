/*
 * Holds the row views that bindView looks up for one recruitment item, together with the adapter
 * that made it.
 */
package com.beldelin.kkzhaoC.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class InRecruitHolder {

	final InRecruitAdapter adapter;

	TextView titleView;
	TextView statusView;
	TextView timeLabel;
	TextView dateView;
	TextView rewardView;
	ImageView urgentView;
	
	InRecruitHolder(InRecruitAdapter adapter) {
		super();
		this.adapter = adapter;
	}

}
