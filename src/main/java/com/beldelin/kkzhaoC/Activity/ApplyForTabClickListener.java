/*
 * Switches the ApplyForActivity to its reward list whichever view is clicked. It hides the normal
 * list, shows the reward list, clears isNormalTab and refreshes the empty view. It then swaps the
 * tab backgrounds and text colors so the reward tab appears focused.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;

/**
 * tab按钮的点击事件
 *
 */
class ApplyForTabClickListener implements View.OnClickListener
{
    final ApplyForActivity activity;
    ApplyForTabClickListener(ApplyForActivity applyForActivity)
    {
        activity = applyForActivity;
    }
    
    @Override
    public void onClick(View v)
    {
    	activity.normalListView.setVisibility(View.GONE);
    	activity.rewardListView.setVisibility(View.VISIBLE);
    	activity.isNormalTab =false;
    	activity.updateEmptyView();
    	activity.normalTabLayout.setBackgroundResource(R.drawable.tab_unfocus);
    	activity.rewardTabLayout.setBackgroundResource(R.drawable.tab_focus);
    	activity.noticeTab.setTextColor(activity.getResources().getColor(R.color.desire_tab_btn_off));
    	activity.offerTab.setTextColor(activity.getResources().getColor(R.color.desire_tab_btn_on));
    }
}
