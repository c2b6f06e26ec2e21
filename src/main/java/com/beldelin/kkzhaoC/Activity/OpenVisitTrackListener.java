/*
 * Click handler on MoreActivity that starts VisitTrackActivity with a plain intent, not for a
 * result, so nothing is returned to MoreActivity.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.view.View;

class OpenVisitTrackListener implements View.OnClickListener {

    final MoreActivity activity;

    OpenVisitTrackListener(MoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
		Intent intent = new Intent(activity, VisitTrackActivity.class);
        activity.startActivity(intent);
    }
}
