/*
 * Closes the AboutUsActivity it was built with when the clicked view is tapped, whatever that view
 * is.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;

/**
 * 点击返回
 *
 */
class AboutUsFinishListener implements View.OnClickListener
{
    final AboutUsActivity activity;
    AboutUsFinishListener(AboutUsActivity aboutUsActivity)
    {
        activity = aboutUsActivity;
    }
    
    @Override
    public void onClick(View v)
    {
        activity.finish();
    }
}
