/*
 * Forwards a click to SelectIndustry.submitResult, leaving all result handling to that activity.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;

class IndustryClickListener implements View.OnClickListener
{
    final SelectIndustry activity;

    IndustryClickListener(SelectIndustry industry)
    {
        this.activity = industry;
    }

    @Override
    public void onClick(View v)
    {
        activity.submitResult();
    }
    
}
