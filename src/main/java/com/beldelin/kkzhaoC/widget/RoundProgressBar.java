/*
 * Draws a circular progress ring. setProgress clamps the value to 0..100 and requests a redraw
 * with postInvalidate, which also works off the main thread. onDraw then paints a grey track, a
 * green arc for the share done, and the percentage centred inside.
 */
package com.beldelin.kkzhaoC.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** Ring that fills clockwise with progress (0-100) and shows the percentage in its middle. */
public class RoundProgressBar extends View {
	private static final int MAX = 100;
	private int progress;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF oval = new RectF();

	public RoundProgressBar(Context context) {
		super(context);
	}

	public RoundProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public synchronized void setProgress(int progress) {
		this.progress = Math.max(0, Math.min(MAX, progress));
		postInvalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float density = getResources().getDisplayMetrics().density;
		float ring = 3 * density;
		float cx = getWidth() / 2f;
		float cy = getHeight() / 2f;
		// Half the 3 dp stroke is taken off the radius so the ring stays inside the view's smaller
		// side.
		float radius = Math.min(cx, cy) - ring / 2;
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(ring);
		paint.setColor(Color.LTGRAY);
		canvas.drawCircle(cx, cy, radius, paint);
		paint.setColor(Color.rgb(0x4C, 0xAF, 0x50));
		oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
		// Starts at 12 o'clock and sweeps clockwise; e.g. 25 gives 90 degrees, ending at 3
		// o'clock.
		canvas.drawArc(oval, -90, 360f * progress / MAX, false, paint);
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(Color.DKGRAY);
		paint.setTextSize(radius * 0.8f);
		paint.setTextAlign(Paint.Align.CENTER);
		canvas.drawText(progress + "%", cx, cy - (paint.descent() + paint.ascent()) / 2, paint);
	}
}
