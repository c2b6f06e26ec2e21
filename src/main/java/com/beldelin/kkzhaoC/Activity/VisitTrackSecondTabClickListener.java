/*
 * Switches VisitTrackActivity to the company visitor tab. It hides the talent list, shows the
 * company list, clears talentSelected, and swaps the tab backgrounds and text colours so that the
 * second tab looks focused.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;

import com.beldelin.kkzhaoC.R;

/*
 * 企业访客tab点击事件
 */
class VisitTrackSecondTabClickListener implements View.OnClickListener {

    /**
     * Create a new click listener for the company visitors tab.
     * @param a - The current activity.
     */
	VisitTrackSecondTabClickListener(VisitTrackActivity a) {
        activity = a;
    }

    @Override
    public void onClick(View view) {//企业访客
    	activity.talentListView.setVisibility(View.GONE);
		activity.companyListView.setVisibility(View.VISIBLE);
		// The first tab's listener sets this flag back to true.
		activity.talentSelected = false;
		activity.tabNotice1Layout.setBackgroundResource(R.drawable.tab_unfocus);
		activity.tabNotice2Layout.setBackgroundResource(R.drawable.tab_focus);
		activity.noticeText.setTextColor(activity.getResources().getColor(
						R.color.desire_tab_btn_off));
		activity.offerText.setTextColor(activity.getResources().getColor(
						R.color.desire_tab_btn_on));
	}

    final VisitTrackActivity activity;
}
