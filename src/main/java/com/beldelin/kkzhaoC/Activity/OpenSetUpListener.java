/*
 * Click handler on MoreActivity that starts SetUpActivity with a plain intent, not for a result,
 * so nothing is returned to MoreActivity.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.view.View;

class OpenSetUpListener implements View.OnClickListener {

    final MoreActivity activity;

    OpenSetUpListener(MoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, SetUpActivity.class);
        activity.startActivity(intent);
    }
}
