/*
 * Switches InRecruitActivityNew to the reward tab. It sets recruitmentPageNo to 2 and rewardPageNo
 * to 1, focuses this tab's background and text, and unfocuses the other two. It then marks
 * currentTab 1 and hides emptyImage before updating which list shows.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;

import com.beldelin.kkzhaoC.R;

class RewardTabClickListener implements View.OnClickListener {
	final InRecruitActivityNew activity;

	RewardTabClickListener(InRecruitActivityNew activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.recruitmentPageNo = 2;
		activity.rewardPageNo = 1;
		activity.recruitmentTabBg.setBackgroundResource(R.drawable.tab_unfocus);
		activity.rewardTabBg.setBackgroundResource(R.drawable.tab_focus);
		activity.notReleaseTabBg.setBackgroundResource(R.drawable.tab_unfocus);
		activity.recruitmentTab.setTextColor(activity.getResources().getColor(
				R.color.desire_tab_btn_off));
		activity.rewardTab.setTextColor(activity.getResources().getColor(
				R.color.desire_tab_btn_on));
		activity.notReleaseTab.setTextColor(activity.getResources().getColor(
				R.color.desire_tab_btn_off));
		// Tab index 1; recruitment uses 0 and not-released 2.
		activity.currentTab = 1;
		activity.emptyImage.setVisibility(View.GONE);

		if (activity.rewardAdapter.getCount() > 0) {
			activity.updateListVisibility();
		}else {
			activity.updateListVisibility();
			// An empty rewardAdapter also stops rewardList's refresh; both branches call
			// updateListVisibility.
			activity.stopRefresh(activity.rewardList);
		}

	}
}
