/*
 * Switches the fans screen to its second tab. It shows the company list, hides the person list and
 * clears showingPersons before calling updateEmptyView. It then marks the second tab focused
 * through backgrounds and text colours, mirroring FansFirstTabClickListener.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;

import com.beldelin.kkzhaoC.R;

class FansSecondTabClickListener implements View.OnClickListener
{
	final FansActivity activity;
	FansSecondTabClickListener(FansActivity activity)
	{
		this.activity = activity;
	}
	@Override
	public void onClick(View v)
	{
		activity.personListView.setVisibility(View.GONE);
		activity.companyListView.setVisibility(View.VISIBLE);
		activity.showingPersons = false;
		activity.updateEmptyView();
		activity.tabNotice1Layout.setBackgroundResource(R.drawable.tab_unfocus);
		activity.tabNotice2Layout.setBackgroundResource(R.drawable.tab_focus);
		activity.noticeText.setTextColor(activity.getResources().getColor(R.color.desire_tab_btn_off));
		activity.offerText.setTextColor(activity.getResources().getColor(R.color.desire_tab_btn_on));
	}
}
