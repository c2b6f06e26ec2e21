/*
 * Row views that RewardApplyAdapter.bindView looks up for one reward item, plus the adapter that
 * created the holder.
 */
package com.beldelin.kkzhaoC.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class RewardViewHolder {
	final RewardApplyAdapter adapter;
	
	TextView titleText;
	TextView dateText;
	TextView moneyText;
	TextView unreadText;
	TextView asOfText;
	TextView bountyText;
	ImageView urgentIcon;
	
	RewardViewHolder(final RewardApplyAdapter adapter) {
		this.adapter = adapter;
	}
}
