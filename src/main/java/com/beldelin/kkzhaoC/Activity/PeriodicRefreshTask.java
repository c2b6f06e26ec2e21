/*
 * Pushes the activity's current volumeLevel into onVolumeChanged, then schedules volumeUpdater on
 * the activity's handler to run 300 ms later.
 */
package com.beldelin.kkzhaoC.Activity;

class PeriodicRefreshTask implements Runnable {
    final ChatActivity chatActivity;

    PeriodicRefreshTask(ChatActivity chatActivity) {
        this.chatActivity = chatActivity;
    }

    @Override
    public void run() {
        chatActivity.onVolumeChanged(chatActivity.volumeLevel);
        chatActivity.handler.postDelayed(chatActivity.volumeUpdater, 300L);
    }
}
