/*
 * Opens the SelectLoaction screen for a result with request code 10; ReleaseActivity's result
 * handling must check for that same code to pick up the reply.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.view.View;

class LocationPickClickListener implements View.OnClickListener {
    LocationPickClickListener(ReleaseActivity activity) {
        this.activity = activity;
    }

    final ReleaseActivity activity;

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(activity, SelectLoaction.class);
        activity.startActivityForResult(intent,10);
    }
}
