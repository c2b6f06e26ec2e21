/*
 * Routes a click on the SelectLoaction back control to the activity's onBackPressed, matching the
 * system back key.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;

class LocationBackListener implements View.OnClickListener
{
    final SelectLoaction activity;

    LocationBackListener(SelectLoaction location)
    {
        this.activity = location;
    }

    @Override
    public void onClick(View v)
    {
        activity.onBackPressed();
    }
    
}
