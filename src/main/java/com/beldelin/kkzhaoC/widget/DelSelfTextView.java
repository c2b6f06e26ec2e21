package com.beldelin.kkzhaoC.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A text with a clear mark; tapping the mark hands the text to the delete listener once. */
public class DelSelfTextView extends LinearLayout {
	public interface OnDeleteListener {
		void onDelete(String text);
	}

	final TextView contentText;
	OnDeleteListener deleteListener;

	public DelSelfTextView(Context context) {
		this(context, null);
	}

	public DelSelfTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setGravity(Gravity.CENTER_VERTICAL);
		contentText = new TextView(context);
		addView(contentText);
		TextView clear = new TextView(context);
		clear.setText(" ×");
		clear.setOnClickListener(new ClearClickListener(this));
		addView(clear);
	}
}
