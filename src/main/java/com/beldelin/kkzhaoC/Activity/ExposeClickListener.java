/*
 * Opens ReportActivity for the current chat peer, passing the peer's ID as UCid and MType 2; it is
 * started without a request code, so no result comes back.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.view.View;

class ExposeClickListener implements View.OnClickListener {
    final ChatActivity chatActivity;

    ExposeClickListener(ChatActivity chatActivity) {
        this.chatActivity = chatActivity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.putExtra("UCid", chatActivity.peerId);
        intent.putExtra("MType", 2);
        intent.setClass(chatActivity, ReportActivity.class);
        chatActivity.startActivity(intent);
    }
}
