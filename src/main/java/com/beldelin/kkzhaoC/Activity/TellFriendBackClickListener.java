/*
 * Click listener for SelectWayToTellFriend's back control; it keeps no state beyond the activity
 * it was given.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;

/**
 * Delegates to the activity's normal back handling.
 */
class TellFriendBackClickListener implements View.OnClickListener {
    final SelectWayToTellFriend activity;

    TellFriendBackClickListener(SelectWayToTellFriend friend) {
        this.activity = friend;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
