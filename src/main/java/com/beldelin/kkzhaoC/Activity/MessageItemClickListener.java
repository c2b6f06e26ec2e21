package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.beldelin.kkzhaoC.bean.MessageListInfo;

class MessageItemClickListener implements
        AdapterView.OnItemClickListener {

    MessageItemClickListener(MessageActivity activity) {
        this.activity = activity;
    }

    final MessageActivity activity;

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {

        Intent intent = new Intent(
                activity, ChatActivity.class);
        intent.putExtra("CurrentCorpNickName",
                ((MessageListInfo) activity.messageAdapter.getItem(arg2 - 1)).getNickName());
        intent.putExtra("CurrentCorpHeadpictureFid",
                ((MessageListInfo) activity.messageAdapter.getItem(arg2 - 1)).getPortraitFID());
        intent.putExtra("CurrentCorpCorpid",
                ((MessageListInfo) activity.messageAdapter.getItem(arg2 - 1)).getPeerID());
        activity.startActivity(intent);
    }

}
