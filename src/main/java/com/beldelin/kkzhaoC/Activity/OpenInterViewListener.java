/*
 * Click handler on MoreActivity that starts InterViewAcitivity with a plain intent, not for a
 * result, so nothing is returned to MoreActivity.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.view.View;

class OpenInterViewListener implements View.OnClickListener {
    final MoreActivity activity;

    OpenInterViewListener(MoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, InterViewAcitivity.class);
        activity.startActivity(intent);
    }
}
