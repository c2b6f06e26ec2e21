/*
 * Shows a picture through two matrices. fitBase sets baseMatrix so the whole drawable is centred
 * in the view, and the gesture listeners change zoomMatrix. applyMatrix combines the two, shifts
 * the result so a zoomed picture leaves no empty band at an edge, and sets it as the image matrix.
 * getScale reads the zoom alone, so 1 means fitted whatever the base scale is.
 */
package com.beldelin.kkzhaoC.imagezoom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * ImageView that fits its picture to the view and lets the user pinch-zoom (1x to 4x), drag the
 * zoomed picture, and double-tap to switch between 1x and 2x.
 */
public class PhotoView extends ImageView {
	private static final float MAX_SCALE = 4f;

	private final Matrix baseMatrix = new Matrix();
	private final Matrix zoomMatrix = new Matrix();
	private final Matrix drawMatrix = new Matrix();
	private final RectF rect = new RectF();
	private final ScaleGestureDetector scaleDetector;
	private final GestureDetector gestureDetector;

	public PhotoView(Context context) {
		this(context, null);
	}

	public PhotoView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Matrix scale type is what makes the matrix given to setImageMatrix decide how the
		// drawable is drawn.
		super.setScaleType(ScaleType.MATRIX);
		scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			@Override
			public boolean onScale(ScaleGestureDetector detector) {
				float scale = getScale();
				// Clamps the step so the zoom stays within 1 to MAX_SCALE. At zoom 3.5, a pinch
				// step of 1.5 becomes 4 / 3.5, about 1.14, and the zoom ends at exactly 4.
				float factor = Math.max(1f / scale, Math.min(MAX_SCALE / scale, detector.getScaleFactor()));
				zoomMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
				applyMatrix();
				return true;
			}
		});
		gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
				zoomMatrix.postTranslate(-dx, -dy);
				applyMatrix();
				return true;
			}

			@Override
			public boolean onDoubleTap(MotionEvent e) {
				// A zoom above 1.01 goes back to the fit; a zoom of 1x, with a small margin for
				// float rounding, becomes 2x around the tapped point.
				if (getScale() > 1.01f) {
					zoomMatrix.reset();
				} else {
					zoomMatrix.postScale(2f, 2f, e.getX(), e.getY());
				}
				applyMatrix();
				return true;
			}
		});
	}

	@Override
	public void setImageBitmap(Bitmap bm) {
		super.setImageBitmap(bm);
		// The zoom is reset before fitting, so a new picture always starts at 1x.
		zoomMatrix.reset();
		fitBase();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		fitBase();
	}

	private float getScale() {
		float[] values = new float[9];
		zoomMatrix.getValues(values);
		return values[Matrix.MSCALE_X];
	}

	/** Base matrix: the whole picture centred in the view. */
	private void fitBase() {
		Drawable d = getDrawable();
		// Before layout the size is 0, so nothing is fitted; onSizeChanged calls this again once
		// the size is known.
		if (d == null || getWidth() == 0 || getHeight() == 0) {
			return;
		}
		baseMatrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
				new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
		applyMatrix();
	}

	/** Keeps the zoomed picture covering the view where it is big enough, centred where not. */
	private void applyMatrix() {
		Drawable d = getDrawable();
		if (d == null) {
			return;
		}
		drawMatrix.set(baseMatrix);
		drawMatrix.postConcat(zoomMatrix);
		rect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
		drawMatrix.mapRect(rect);
		float dx = 0;
		float dy = 0;
		if (rect.width() <= getWidth()) {
			// A picture narrower than the view is centred: with view width 1000, width 600 and
			// left 100, dx = 200 - 100 = 100, which moves left to 200. Otherwise a gap at one edge
			// is closed by moving that edge to the view's border.
			dx = (getWidth() - rect.width()) / 2 - rect.left;
		} else if (rect.left > 0) {
			dx = -rect.left;
		} else if (rect.right < getWidth()) {
			dx = getWidth() - rect.right;
		}
		if (rect.height() <= getHeight()) {
			dy = (getHeight() - rect.height()) / 2 - rect.top;
		} else if (rect.top > 0) {
			dy = -rect.top;
		} else if (rect.bottom < getHeight()) {
			dy = getHeight() - rect.bottom;
		}
		// The correction is also added to zoomMatrix, so the next gesture starts from the
		// corrected position instead of the shift being worked out again.
		zoomMatrix.postTranslate(dx, dy);
		drawMatrix.postTranslate(dx, dy);
		setImageMatrix(drawMatrix);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		scaleDetector.onTouchEvent(event);
		// The gesture detector sees events only while no pinch runs, so a two-finger pinch does
		// not also drag or count as a tap.
		if (!scaleDetector.isInProgress()) {
			gestureDetector.onTouchEvent(event);
		}
		// Returning true keeps the view receiving the rest of each gesture.
		return true;
	}
}
