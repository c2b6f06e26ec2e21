package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.view.View;

/**
 * 悬赏事件监听
 */
class RewardClickListener implements View.OnClickListener
{
    final ReleaseActivity activity;

    RewardClickListener(ReleaseActivity activity)
    {
        this.activity = activity;
    }

    public void onClick(View v)
    {
        // Zero is sent for both ends when jobPosition is null. HandRewardActivity gets the range
        // under request code 100.
        long rewardBgn = 0;
        long rewardEnd = 0;
        if (activity.jobPosition != null)
        {
            rewardBgn = activity.jobPosition.getRewardBgn();
            rewardEnd = activity.jobPosition.getRewardEnd();

        }
        Intent intent = new Intent(activity, HandRewardActivity.class);
        intent.putExtra("RewardBgn", rewardBgn * 1000);
        intent.putExtra("RewardEnd", rewardEnd * 1000);
        activity.startActivityForResult(intent, 100);

    }

}
