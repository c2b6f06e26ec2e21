/*
 * Click handler on MoreActivity that starts FansActivity with a plain intent, not for a result, so
 * nothing is returned to MoreActivity.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.view.View;

class OpenFansListener implements View.OnClickListener {

    final MoreActivity activity;

    OpenFansListener(MoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, FansActivity.class);
        activity.startActivity(intent);
    }
}
