package com.beldelin.kkzhaoC.Activity;

import android.view.View;

/**
 * Delegates to the activity's normal back handling.
 */
class BackClickListener2 implements View.OnClickListener {
    final SelectWayToTellFriend activity;

    BackClickListener2(SelectWayToTellFriend friend) {
        this.activity = friend;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
