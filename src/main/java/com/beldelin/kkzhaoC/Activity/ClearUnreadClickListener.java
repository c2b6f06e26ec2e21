package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.view.View;

import com.beldelin.kkzhaoC.jni.BeldeLinJni;
import com.beldelin.kkzhaoC.login.LoginManager;
import com.beldelin.kkzhaoC.service.DataManager;

class ClearUnreadClickListener implements View.OnClickListener {
    final ChatActivity chatActivity;

    ClearUnreadClickListener(ChatActivity chatActivity) {
        this.chatActivity = chatActivity;
    }

    @Override
    public void onClick(View view) {
        // Order: clear unread natively, broadcast CLEARNum, drop this activity from DataManager
        // callback 14, then finish. This uses the LoginManager handle, not chatActivity.sessionId.
        BeldeLinJni.getInstance().ClearUnRead(LoginManager.getInstance().getHandle(), chatActivity.peerId);
        Intent intent = new Intent("CLEARNum");
        chatActivity.sendBroadcast(intent);
        DataManager.getInstance().unregisterCallback(14, chatActivity);
        chatActivity.finish();
    }
}
