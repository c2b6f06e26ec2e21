/*
 * Dims a text view to half opacity whenever it is pressed or disabled. It rechecks on every
 * drawable state change and restores full opacity otherwise.
 */
package com.beldelin.kkzhaoC.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** Panel button that dims while pressed and when disabled. */
public class StatableView extends TextView {
	public StatableView(Context context) {
		super(context);
	}

	public StatableView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void drawableStateChanged() {
		super.drawableStateChanged();
		setAlpha(isPressed() || !isEnabled() ? 0.5f : 1f);
	}
}
