package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.beldelin.kkzhaoC.bean.RewardApplyForInfo;

/*
 * 报酬申请列表项点击事件
 */
class ApplyForRewardItemClickListener implements AdapterView.OnItemClickListener {

	/**
	 * Create a new click listener for the items of the reward record list.
	 * @param a - The current activity.
	 */
	ApplyForRewardItemClickListener(ApplyForActivity a) {
		activity = a;
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
		Intent intent = new Intent(activity, ApplyForReDActivity.class);
		// The position is offset by one against the adapter, so position 1 is the first reward
		// item. Title, id and fee all come from that same item.
		intent.putExtra("DutyTitle", ((RewardApplyForInfo)activity.rewardAdapter.getItem(arg2 - 1)).getDutyTitle());
		intent.putExtra("DutyID", ((RewardApplyForInfo)activity.rewardAdapter.getItem(arg2 - 1)).getDutyID());
		intent.putExtra("RewardFee", ((RewardApplyForInfo)activity.rewardAdapter.getItem(arg2 - 1)).getRewardFee());
		activity.startActivity(intent);
	}

	final ApplyForActivity activity;
}
