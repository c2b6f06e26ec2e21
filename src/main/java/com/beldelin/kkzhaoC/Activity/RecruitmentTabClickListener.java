/*
 * Switches InRecruitActivityNew to the recruitment tab. It sets both page counters to 1, focuses
 * this tab's background and text, unfocuses the reward and not-released tabs, and marks currentTab
 * 0. It then hides emptyImage before updating which list is visible.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;

import com.beldelin.kkzhaoC.R;

class RecruitmentTabClickListener implements View.OnClickListener {
	final InRecruitActivityNew activity;

	RecruitmentTabClickListener(InRecruitActivityNew activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.recruitmentPageNo = 1;
		activity.rewardPageNo = 1;
		activity.recruitmentTabBg.setBackgroundResource(R.drawable.tab_focus);
		activity.rewardTabBg.setBackgroundResource(R.drawable.tab_unfocus);
		activity.notReleaseTabBg.setBackgroundResource(R.drawable.tab_unfocus);
		activity.recruitmentTab.setTextColor(activity.getResources().getColor(
				R.color.desire_tab_btn_on));
		activity.rewardTab.setTextColor(activity.getResources().getColor(
				R.color.desire_tab_btn_off));
		activity.notReleaseTab.setTextColor(activity.getResources().getColor(
				R.color.desire_tab_btn_off));
		// Tab index 0; reward uses 1 and not-released 2.
		activity.currentTab = 0;
		activity.emptyImage.setVisibility(View.GONE);

		if (activity.recruitmentAdapter.getCount() > 0) {
			activity.updateListVisibility();
		}else {
			activity.updateListVisibility();
			// Both branches call updateListVisibility; an empty recruitmentAdapter also stops the
			// recruitment list's refresh.
			activity.stopRefresh(activity.recruitmentList);
		}
	}
}
