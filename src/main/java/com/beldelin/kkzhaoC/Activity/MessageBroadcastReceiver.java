package com.beldelin.kkzhaoC.Activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.beldelin.kkzhaoC.utils.Logger;

class MessageBroadcastReceiver extends BroadcastReceiver {

    MessageBroadcastReceiver(MessageActivity activity) {
        this.activity = activity;
    }

    final MessageActivity activity;

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if ("com.BeldeLin.action.MESSAGE_EVENT".equals(action)) {
            activity.refreshUnreadCount();
            activity.messageOffset = 0;
            activity.requestMessageList();
        } else if ("com.BeldeLin.action.notice.Dynamic".equals(action)) {
            Logger.debug("MessageActivityPER", "收到了动态的广播了");
            activity.dynamicOffset = 0;
            activity.requestDynamicList();
        } else if ("CLEARNum".equals(action)) {
            activity.refreshUnreadCount();
            activity.messageOffset = 0;
            activity.requestMessageList();
        }
    }
}
