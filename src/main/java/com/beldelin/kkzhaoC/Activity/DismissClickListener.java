/*
 * Closes ChatActivity's messageDialog when the attached view is clicked; the activity itself stays
 * open.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final ChatActivity chatActivity;

    DismissClickListener(ChatActivity chatActivity) {
        this.chatActivity = chatActivity;
    }

    @Override
    public void onClick(View view) {
        chatActivity.messageDialog.dismiss();
    }
}
