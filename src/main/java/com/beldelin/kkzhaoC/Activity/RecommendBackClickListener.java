/*
 * Makes a back control act like the system back key by calling the recommendation screen's
 * onBackPressed on every click.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;

class RecommendBackClickListener implements View.OnClickListener {

    final RecommendProfileActivity activity;


    RecommendBackClickListener(final RecommendProfileActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }

}
