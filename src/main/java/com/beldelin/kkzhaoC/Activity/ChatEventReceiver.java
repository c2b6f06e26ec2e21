/*
 * Receives broadcasts for an open ChatActivity: message events update the status of sent messages
 * or reload the conversation, and file upload progress is handed to the adapter by file ID. Any
 * other action is ignored.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.beldelin.kkzhaoC.utils.Logger;

class ChatEventReceiver extends BroadcastReceiver {
    final ChatActivity chatActivity;

    ChatEventReceiver(ChatActivity chatActivity) {
        this.chatActivity = chatActivity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String str = intent.getAction();
        if ("com.BeldeLin.action.MESSAGE_EVENT".equals(str)) {
            // A missing or non-positive what is ignored; 768 goes to updateMessageStatus, 769 breaks
            // out to reload pageSize messages, and other values return.
            int what = intent.getIntExtra("what", 0);
            if (what > 0) {
                // The default label written first still only catches values other than 768 and
                // 769, since Java matches case labels regardless of their order.
                switch (what) {
                    default:
                        return;
                    case 768:
                        Logger.log("ChatActivityNew", "收到广播");
                        chatActivity.updateMessageStatus(intent);

                        return;
                    case 769:
                        break;
                }
                chatActivity.loadMessages(chatActivity.pageSize);
                return;
            }
        } else if ("CommonFileUploadAction".equals(str)) {
            // A missing progress extra arrives as 0, and the adapter receives the fid string as
            // given, which may be null.
            String stringExtra = intent.getStringExtra("CommonFileTransferFilefid");
            int intExtra = intent.getIntExtra("CommonFileTransferProgress", 0);
            chatActivity.adapter.updateProgress(stringExtra, intExtra);
            Logger.log("ChatActivityNew", "FILEFID=" + stringExtra + "PROGRESS=" + intExtra);
            return;
        }
    }
}
