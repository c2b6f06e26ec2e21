/*
 * Leaves the release screen. It unregisters the activity from DataManager callbacks under id 19
 * first, so the activity is detached before it finishes.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;

import com.beldelin.kkzhaoC.service.DataManager;

/**
 * 返回事件
 */
class ReleaseExitClickListener implements View.OnClickListener
{

    final ReleaseActivity activity;

    ReleaseExitClickListener(ReleaseActivity activity)
    {
        this.activity = activity;
    }

    public void onClick(View view)
    {
        DataManager.getInstance().unregisterCallback(19, activity);
        activity.finish();
    }

}
