/*
 * Routes a click on the SelectIndustry back control to the activity's onBackPressed, so it behaves
 * like the system back key.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;

class IndustryBackListener implements View.OnClickListener
{
    final SelectIndustry activity;

    IndustryBackListener(SelectIndustry industry)
    {
        this.activity = industry;
    }

    @Override
    public void onClick(View v)
    {
        activity.onBackPressed();
    }
    
}
