package com.beldelin.kkzhaoC.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/** Corner triangle of a job row showing its reward, drawn in the view's top right. */
public class ListRewardTriangle extends View {
	private int rewardNum;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Path path = new Path();

	public ListRewardTriangle(Context context) {
		super(context);
	}

	public ListRewardTriangle(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setRewardNum(int rewardNum) {
		this.rewardNum = rewardNum;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float w = getWidth();
		float h = getHeight();
		path.reset();
		path.moveTo(0, 0);
		path.lineTo(w, 0);
		path.lineTo(w, h);
		path.close();
		paint.setColor(Color.rgb(0xF9, 0x3F, 0x25));
		canvas.drawPath(path, paint);
		paint.setColor(Color.WHITE);
		paint.setTextAlign(Paint.Align.CENTER);
		String text = "￥" + rewardNum / 100; // the fee is stored in fen
		// The baseline crosses the triangle in 0.76 * w * sqrt(2) = 1.075 * w, centred on its
		// middle; at the text's top (ascent above it) the triangle is narrower by twice that.
		for (float size = h / 4; size > 1; size--) {
			paint.setTextSize(size);
			if (paint.measureText(text) <= w * 1.075f + 2 * paint.ascent()) {
				break;
			}
		}
		canvas.save();
		canvas.rotate(45, w * 0.62f, h * 0.38f);
		canvas.drawText(text, w * 0.62f, h * 0.38f, paint);
		canvas.restore();
	}
}
