package com.beldelin.kkzhaoC.emoji;

import android.text.SpannableString;

/**
 * Receives a text with its emoji codes ("[微笑]") replaced by emoji images.
 */
public interface EmojiParseCallback {
	void onEmojiParsed(SpannableString text);
}
