/*
 * Switches the fans screen to its first tab. It shows the person list, hides the company list and
 * sets showingPersons before calling updateEmptyView. It then marks the first tab focused through
 * backgrounds and text colours. FansSecondTabClickListener does the exact mirror image.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;

import com.beldelin.kkzhaoC.R;

class FansFirstTabClickListener implements View.OnClickListener
{
	final FansActivity activity;
	FansFirstTabClickListener(FansActivity activity)
	{
		this.activity = activity;
	}
	@Override
	public void onClick(View v)
	{
		activity.personListView.setVisibility(View.VISIBLE);
		activity.companyListView.setVisibility(View.GONE);
		activity.showingPersons = true;
		activity.updateEmptyView();
		activity.tabNotice1Layout.setBackgroundResource(R.drawable.tab_focus);
		activity.tabNotice2Layout.setBackgroundResource(R.drawable.tab_unfocus);
		activity.noticeText.setTextColor(activity.getResources().getColor(R.color.desire_tab_btn_on));
		activity.offerText.setTextColor(activity.getResources().getColor(R.color.desire_tab_btn_off));
	}
}
