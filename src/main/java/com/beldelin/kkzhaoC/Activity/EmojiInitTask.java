package com.beldelin.kkzhaoC.Activity;

import com.beldelin.kkzhaoC.emoji.EmojiManager;

class EmojiInitTask implements Runnable {

    EmojiInitTask(MessageActivity activity) {
        this.activity = activity;
    }

    final MessageActivity activity;

    public void run() {

        EmojiManager.getInstance().init(activity.getApplication());

    }
}
