/*
 * Draws a pill-shaped track with a round knob and toggles on click. A click flips both flags,
 * requests a redraw, then passes the new isTrunOn to the registered callback. Each setter changes
 * one flag only and does not notify the callback. The two flags start opposite, false and true,
 * and only the setters can realign them.
 */
package com.beldelin.kkzhaoC.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Two-state slide switch. switchP is the side the knob is drawn on (true = on side), isTrunOn the
 * flag reported to the callback; a tap flips both.
 */
public class SwitchView extends View implements View.OnClickListener {
	private boolean switchP;
	private boolean isTrunOn = true;
	private SwitchChangeCallback callback;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF rect = new RectF();

	public SwitchView(Context context) {
		super(context);
		setOnClickListener(this);
	}

	public SwitchView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnClickListener(this);
	}

	public void setSwitchP(boolean switchP) {
		this.switchP = switchP;
		invalidate();
	}

	/**
	 * This flag is not drawn, so no redraw is requested.
	 */
	public void setIsTrunOn(boolean isTrunOn) {
		this.isTrunOn = isTrunOn;
	}

	public void setOnCheckedChangeListener(SwitchChangeCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onClick(View v) {
		switchP = !switchP;
		isTrunOn = !isTrunOn;
		invalidate();
		if (callback != null) {
			// The callback sees the flag after the flip, and by then the redraw has already been
			// requested.
			callback.onSwitchChanged(isTrunOn);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		float density = getResources().getDisplayMetrics().density;
		// Asks for 52 by 30 dp, which resolveSize keeps unless the parent's spec is exact or
		// smaller; at density 2 that is 104 by 60 px.
		setMeasuredDimension(resolveSize((int) (52 * density), widthMeasureSpec),
				resolveSize((int) (30 * density), heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float w = getWidth();
		float h = getHeight();
		// A radius of half the height makes the track ends semicircles; for example, 104 by 60 px
		// gives r = 30, and the knob (radius 28) centres at x = 30 when off or x = 74 when on.
		float r = h / 2;
		paint.setColor(switchP ? Color.rgb(0x4C, 0xD9, 0x64) : Color.rgb(0xCC, 0xCC, 0xCC));
		rect.set(0, 0, w, h);
		canvas.drawRoundRect(rect, r, r, paint);
		paint.setColor(Color.WHITE);
		canvas.drawCircle(switchP ? w - r : r, r, r - 2, paint);
	}
}
