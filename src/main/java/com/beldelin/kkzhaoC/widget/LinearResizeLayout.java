package com.beldelin.kkzhaoC.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Root layout of a screen whose window resizes for the soft keyboard. A height drop of more than
 * a quarter of the old height reports state 1 (keyboard shown), a matching rise state 2 (hidden).
 */
public class LinearResizeLayout extends LinearLayout {
	public interface OnKeyboardStateChangeListener {
		void onKeyboardStateChanged(int state);
	}

	private static final int KEYBOARD_SHOWN = 1;
	private static final int KEYBOARD_HIDDEN = 2;

	private OnKeyboardStateChangeListener listener;

	public LinearResizeLayout(Context context) {
		super(context);
	}

	public LinearResizeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnKeyboardStateChangeListener(OnKeyboardStateChangeListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		if (listener == null || oldh == 0 || w != oldw) {
			return;
		}
		final int state;
		if (oldh - h > oldh / 4) {
			state = KEYBOARD_SHOWN;
		} else if (h - oldh > h / 4) {
			state = KEYBOARD_HIDDEN;
		} else {
			return;
		}
		// sizes change inside layout; let it finish before listeners change visibilities
		post(new Runnable() {
			@Override
			public void run() {
				listener.onKeyboardStateChanged(state);
			}
		});
	}
}
