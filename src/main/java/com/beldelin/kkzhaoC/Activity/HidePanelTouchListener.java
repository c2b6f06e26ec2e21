/*
 * Closes one input panel per touch event, in this order: the keyboard view, else the face layout,
 * else the soft keyboard.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.MotionEvent;
import android.view.View;

class HidePanelTouchListener implements View.OnTouchListener {
    final ChatActivity chatActivity;

    HidePanelTouchListener(ChatActivity chatActivity) {
        this.chatActivity = chatActivity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (chatActivity.keyboardView.getVisibility() == 0) {
            chatActivity.keyboardView.setVisibility(8);
        } else if (chatActivity.faceLayout.getVisibility() == 0) {
            chatActivity.faceLayout.setVisibility(8);
        } else {
            chatActivity.hideKeyboard(chatActivity, chatActivity.editText);
        }
        // Returning false leaves the event to the view's own handling. Down, move and up each call
        // this method, so one gesture can close several panels in turn.
        return false;
    }
}
