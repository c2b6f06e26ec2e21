/*
 * Switches InRecruitActivityNew to the not-released tab. It focuses that tab's background and text
 * colour, unfocuses the other two tabs and sets the page counters. It then hides emptyImage and
 * lets updateListVisibility pick the shown list.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;

import com.beldelin.kkzhaoC.R;

class NotReleaseTabClickListener implements View.OnClickListener {
	final InRecruitActivityNew activity;

	NotReleaseTabClickListener(InRecruitActivityNew activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.recruitmentTabBg.setBackgroundResource(R.drawable.tab_unfocus);
		activity.rewardTabBg.setBackgroundResource(R.drawable.tab_unfocus);
		activity.notReleaseTabBg.setBackgroundResource(R.drawable.tab_focus);
		activity.recruitmentTab.setTextColor(activity.getResources().getColor(
				R.color.desire_tab_btn_off));
		activity.rewardTab.setTextColor(activity.getResources().getColor(
				R.color.desire_tab_btn_off));
		activity.notReleaseTab.setTextColor(activity.getResources().getColor(
				R.color.desire_tab_btn_on));
		// Tab index 2; the recruitment tab sets 0 and the reward tab 1.
		activity.currentTab = 2;
		// Page counters become 0 and 2 here, against 1 and 1 for recruitment and 2 and 1 for
		// reward.
		activity.recruitmentPageNo = 0;
		activity.rewardPageNo = 2;
		activity.emptyImage.setVisibility(View.GONE);
		if (activity.notReleaseAdapter.getCount() > 0) {
			activity.updateListVisibility();
		}else {
			activity.updateListVisibility();
			// Both branches call updateListVisibility; only an empty adapter also stops
			// notReleaseList's refresh.
			activity.stopRefresh(activity.notReleaseList);
		}
	}
}
