/*
 * Supplies rows for a reward list through BaseListAdapter. createView inflates
 * no_applyfor_reward_item with no parent. bindView collects the recommender name, recommended
 * user, time and reasons text views into a new NoApplyRewardHolder on each call.
 */
package com.beldelin.kkzhaoC.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.beldelin.kkzhaoC.Activity.R;

public class NoApplyRewardAdapter<T> extends BaseListAdapter<T> {
	public NoApplyRewardAdapter(Context context) {
		super(context);
	}

	@Override
	protected View createView() {
		return inflater.inflate(R.layout.no_applyfor_reward_item, null);
	}
	

	@Override
	protected void bindView(int position, View convertView, T info) {
		NoApplyRewardHolder holder = new NoApplyRewardHolder(this);
		holder.recommenderName = (TextView) convertView//推荐人名称
				.findViewById(R.id.item_rName);
		holder.userName = (TextView) convertView//被推荐人名称
				.findViewById(R.id.item_UserName);
		holder.timer = (TextView) convertView//时间
				.findViewById(R.id.item_timer);
		holder.reasons = (TextView) convertView
				.findViewById(R.id.item_reasons);

	}

}
