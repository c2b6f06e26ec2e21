/*
 * Requests chat history with the peer from the native layer. It passes chatActivity.sessionId,
 * peerId, 0 and the given messageId, together with the callback name "ChatListBack" and its byte
 * length of 12.
 */
package com.beldelin.kkzhaoC.Activity;

import com.beldelin.kkzhaoC.jni.BeldeLinJni;
import com.beldelin.kkzhaoC.utils.Logger;

class ChatListTask implements Runnable {
    final ChatActivity chatActivity;
    private final int messageId;

    ChatListTask(ChatActivity chatActivity, int messageId) {
        this.chatActivity = chatActivity;
        this.messageId = messageId;
    }

    @Override
    public void run() {
        Logger.log("ChatActivityNew", "消息详情chatmessage任务开始：");
        String str = "ChatListBack";
        int i = str.getBytes().length;
        Logger.log("ChatActivityNew", "消息详情chatmessage任务开始 handler=" + chatActivity.sessionId + "PeerID=" + chatActivity.peerId);
        Logger.log("消息详情chatmessage任务开始 handler=" + chatActivity.sessionId);
        // The native return value is only logged; the history itself is not read here.
        int chatMessjni = BeldeLinJni.getInstance().ChatList(chatActivity.sessionId, chatActivity.peerId, 0, messageId, str, i);
        Logger.log("ChatActivityNew", "消息详情chatmessage任务开始jni返回值数：chatMessjni=" + chatMessjni);
    }
}
