/*
 * Holds the child views of one message row, which MessageAdapter.bindView fills right after
 * construction, together with the adapter that built it.
 */
package com.beldelin.kkzhaoC.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.beldelin.kkzhaoC.emoji.EmojiconTextView;

class MessageViewHolder {
	ImageView avatarView;
	TextView nicknameView;
	TextView timeView;
	EmojiconTextView messageView;
	TextView unreadView;

	final MessageAdapter adapter;

	MessageViewHolder(MessageAdapter adapter) {
		super();
		this.adapter = adapter;
	}
}
