/*
 * Receives the result of emoji parsing and puts the styled text into the content text view of the
 * holder given at construction.
 */
package com.beldelin.kkzhaoC.adapter;

import android.text.SpannableString;

import com.beldelin.kkzhaoC.emoji.EmojiParseCallback;

class EmojiTextCallback implements EmojiParseCallback {
	final ChatRecordAdapter owner;
	
	private final ChatRecordHolder holder;

	EmojiTextCallback(ChatRecordAdapter owner, ChatRecordHolder holder) {
		this.owner = owner;
		this.holder = holder;
	}

	@Override
	public void onEmojiParsed(SpannableString spannableString) {
		holder.contentText.setText(spannableString);
	}
}
