package com.beldelin.kkzhaoC.Activity;

import android.view.View;

import com.beldelin.kkzhaoC.R;

/*
 * 普通求职tab点击事件
 */
class ApplyForNormalTabClickListener implements View.OnClickListener {

	/**
	 * Create a new click listener for the entry tab of apply record.
	 * @param a - The current activity.
	 */
	ApplyForNormalTabClickListener(ApplyForActivity a) {
		activity = a;
	}

	@Override
	public void onClick(View view) {
		activity.normalListView.setVisibility(View.VISIBLE);
		activity.rewardListView.setVisibility(View.GONE);
		activity.isNormalTab = true;
		// updateEmptyView runs after isNormalTab is set, so it sees the newly chosen tab.
		activity.updateEmptyView();
        activity.normalTabLayout.setBackgroundResource(R.drawable.tab_focus);
        activity.rewardTabLayout.setBackgroundResource(R.drawable.tab_unfocus);
        activity.noticeTab.setTextColor(activity.getResources().getColor(R.color.desire_tab_btn_on));
        activity.offerTab.setTextColor(activity.getResources().getColor(R.color.desire_tab_btn_off));
	}

	final ApplyForActivity activity;
}
