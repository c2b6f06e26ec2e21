/*
 * Close button of the map positioning screen: finishes it without setting a result code or result
 * data.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;

class CompanyMapCloseClickListener implements View.OnClickListener {
    final CompanyMapPositioning activity;

    CompanyMapCloseClickListener(CompanyMapPositioning activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
