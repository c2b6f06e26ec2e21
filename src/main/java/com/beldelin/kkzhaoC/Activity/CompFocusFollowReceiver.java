/*
 * Refreshes the focus screen's empty-list state when either the person-follow or the
 * company-follow broadcast arrives; any other action is ignored.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class CompFocusFollowReceiver extends BroadcastReceiver {
    final CompFocusActivity activity;

    CompFocusFollowReceiver(CompFocusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Calling equals on the constant keeps an intent with a null action from throwing.
        if ("com.BeldeLin.action.foucs.Person".equals(action)) {
            activity.updateEmptyState();
        } else if ("com.BeldeLin.action.foucs.Company".equals(action)) {
            activity.updateEmptyState();
        }
    }
}
