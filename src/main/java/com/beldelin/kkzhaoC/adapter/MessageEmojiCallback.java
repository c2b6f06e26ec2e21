/*
 * Receives the styled text that EmojiManager produces for one message preview and writes it into
 * the message view of the holder it was created with; the adapter reference is stored but not read
 * here.
 */
package com.beldelin.kkzhaoC.adapter;

import android.text.SpannableString;

import com.beldelin.kkzhaoC.emoji.EmojiParseCallback;

class MessageEmojiCallback implements EmojiParseCallback {
	final MessageAdapter adapter;
	private final MessageViewHolder holder;

	MessageEmojiCallback(MessageAdapter adapter, MessageViewHolder holder) {
		super();
		this.adapter = adapter;
		this.holder = holder;
	}

	@Override
	public void onEmojiParsed(SpannableString text) {
		holder.messageView.setText(text);				
	}
	
}
