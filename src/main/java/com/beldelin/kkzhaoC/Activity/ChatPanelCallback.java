/*
 * Reacts to a panel opening or closing in ChatActivity by scrolling the message list to its end.
 * When the panel opens, the keyboard view and face layout are also hidden (8 is View.GONE) and the
 * input button gets the audio background.
 */
package com.beldelin.kkzhaoC.Activity;

import com.beldelin.kkzhaoC.R;
import com.beldelin.kkzhaoC.widget.PanelToggleListener;

class ChatPanelCallback implements PanelToggleListener {
    final ChatActivity chatActivity;

    ChatPanelCallback(ChatActivity chatActivity) {
        this.chatActivity = chatActivity;
    }

    @Override
    public void onPanelToggled(int newHeight, int oldHeight, boolean shown) {
        if (shown) {
            chatActivity.keyboardView.setVisibility(8);
            chatActivity.faceLayout.setVisibility(8);
            chatActivity.inputTypeButton.setBackgroundResource(R.drawable.message_chat_audio_selector);
            chatActivity.listView.setSelection(chatActivity.adapter.getCount());
            return;
        }
        chatActivity.listView.setSelection(chatActivity.adapter.getCount());
    }
}
