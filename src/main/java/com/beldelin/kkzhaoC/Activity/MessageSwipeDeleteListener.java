package com.beldelin.kkzhaoC.Activity;

import android.view.View;

import com.beldelin.kkzhaoC.service.DataManager;
import com.beldelin.kkzhaoC.widget.SwipeMenu;
import com.beldelin.kkzhaoC.widget.SwipeMenuItemClickListener;
import com.beldelin.kkzhaoC.bean.MessageListInfo;

class MessageSwipeDeleteListener implements
        SwipeMenuItemClickListener {

    MessageSwipeDeleteListener(MessageActivity activity) {
        this.activity = activity;
    }

    final MessageActivity activity;

    @Override
    public void onMenuItemClick(final int position, SwipeMenu menu,
                                  int index) {

        long iid = ((MessageListInfo) activity.messageAdapter.getItem(position))
                .getPeerID();
        DataManager.getInstance().deleteMessage(activity.sessionId, iid);
        activity.messageAdapter.removeItem(position);
        activity.messageOffset = activity.messageAdapter.getCount();
        if (activity.messageAdapter.getCount() <= 0) {
            activity.messageList.setVisibility(View.GONE);
            activity.emptyLayout.setVisibility(View.VISIBLE);
        } else {
            activity.messageList.setVisibility(View.VISIBLE);
            activity.emptyLayout.setVisibility(View.GONE);
        }
    }

}
