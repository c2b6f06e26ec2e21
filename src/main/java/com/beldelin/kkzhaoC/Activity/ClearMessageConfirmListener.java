package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.view.View;

import com.beldelin.kkzhaoC.bean.MessageListInfo;
import com.beldelin.kkzhaoC.jni.BeldeLinJni;
import com.beldelin.kkzhaoC.login.LoginManager;
import com.beldelin.kkzhaoC.service.DataManager;

class ClearMessageConfirmListener implements
        View.OnClickListener {

    private final int position;

    ClearMessageConfirmListener(MessageItemLongClickListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    final MessageItemLongClickListener listener;

    @Override
    public void onClick(View arg0) {
        long iid = ((MessageListInfo) listener.activity
                .messageAdapter.getItem(position - 1))
                .getPeerID();
        BeldeLinJni.getInstance().ClearUnRead(
                LoginManager.getInstance().getHandle(), iid);
        Intent sendNum = new Intent("CLEARNum");
        listener.activity.sendBroadcast(sendNum);
        DataManager.getInstance()
                .deleteMessage(listener.activity.sessionId, iid);
        listener.activity.messageAdapter.removeItem(position - 1);
        listener.activity.messageOffset = listener.activity.messageAdapter
                .getCount();
        if (listener.activity.messageAdapter.getCount() <= 0) {
            listener.activity.messageList.setVisibility(View.GONE);
            listener.activity.emptyLayout.setVisibility(View.VISIBLE);
        } else {
            listener.activity.messageList.setVisibility(View.VISIBLE);
            listener.activity.emptyLayout.setVisibility(View.GONE);
        }
        listener.activity.loadingDialog.dismiss();
    }
}
