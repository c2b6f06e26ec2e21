/*
 * Cancel button of the tell-a-friend input dialog; it only dismisses the dialog and does not act
 * on any text typed into it.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;

class TellFriendCancelListener implements View.OnClickListener {
    final SelectWayToTellFriend activity;

    TellFriendCancelListener(SelectWayToTellFriend friend) {
        this.activity = friend;
    }

    @Override
    public void onClick(View view) {
        this.activity.inputDialog.dismiss();
    }
}
