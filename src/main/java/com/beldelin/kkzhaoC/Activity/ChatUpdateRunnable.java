/*
 * Calls stopVolumeUpdate on ChatActivity when run, so that the stop can be posted or delayed.
 */
package com.beldelin.kkzhaoC.Activity;

class ChatUpdateRunnable implements Runnable {
    final ChatActivity chatActivity;

    ChatUpdateRunnable(ChatActivity chatActivity) {
        this.chatActivity = chatActivity;
    }

    @Override
    public void run() {
        chatActivity.stopVolumeUpdate();
    }
}
