package com.beldelin.kkzhaoC.Activity;

import android.view.View;

import com.beldelin.kkzhaoC.R;

/**
 * 紧急置顶
 */
class UrgentToggleListener implements View.OnClickListener
{
    final ReleaseActivity activity;

    UrgentToggleListener(ReleaseActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        // Flips isUrgent and its checkbox image together. Publishing maps true to IsUrgent 1 and
        // false to 0.
        if (!activity.isUrgent)
        {
            activity.isUrgent = true;
            activity.urgentCheckView.setBackgroundResource(R.drawable.common_checkbox_on);
        }
        else
        {
            activity.isUrgent = false;
            activity.urgentCheckView.setBackgroundResource(R.drawable.common_checkbox_off);
        }
    }
}
