/*
 * Click handler on MoreActivity that starts CompFocusActivity with a plain intent, not for a
 * result, so nothing is returned to MoreActivity.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.view.View;

class OpenCompFocusListener implements View.OnClickListener {
    final MoreActivity activity;

    OpenCompFocusListener(MoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, CompFocusActivity.class);
        activity.startActivity(intent);
    }
}
