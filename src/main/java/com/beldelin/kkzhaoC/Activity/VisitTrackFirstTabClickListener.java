/*
 * Switches VisitTrackActivity to the talent visitor tab. It shows the talent list, hides the
 * company list, sets talentSelected, and swaps the tab backgrounds and text colours so that the
 * first tab looks focused.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;

import com.beldelin.kkzhaoC.R;

/*
 * 个人访客tab点击事件
 */
class VisitTrackFirstTabClickListener implements View.OnClickListener {

    /**
     * Create a new click listener for the talent visitors tab.
     * @param a - The current activity.
     */
    VisitTrackFirstTabClickListener(VisitTrackActivity a) {
        activity = a;
    }

    @Override
    public void onClick(View view) {//个人访客
    	activity.talentListView.setVisibility(View.VISIBLE);
		activity.companyListView.setVisibility(View.GONE);
		// The second tab's listener sets this flag back to false, so it always records which list
		// is visible.
		activity.talentSelected = true;
		activity.tabNotice1Layout.setBackgroundResource(R.drawable.tab_focus);
		activity.tabNotice2Layout.setBackgroundResource(R.drawable.tab_unfocus);
		activity.noticeText.setTextColor(activity.getResources().getColor(
							R.color.desire_tab_btn_on));
		activity.offerText.setTextColor(activity.getResources().getColor(
							R.color.desire_tab_btn_off));
	}
	
    final VisitTrackActivity activity;
}
