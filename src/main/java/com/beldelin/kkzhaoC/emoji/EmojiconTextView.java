package com.beldelin.kkzhaoC.emoji;

import android.content.Context;
import android.text.Spanned;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView that shows the emoji codes of a plain text as emoji images, at the text's size.
 */
public class EmojiconTextView extends TextView {

	public EmojiconTextView(Context context) {
		super(context);
	}

	public EmojiconTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public EmojiconTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void setText(CharSequence text, BufferType type) {
		if (text != null && text.length() > 0 && !(text instanceof Spanned)) {
			text = EmojiManager.getInstance().parse(getContext(), text, (int) getTextSize());
		}
		super.setText(text, type);
	}
}
