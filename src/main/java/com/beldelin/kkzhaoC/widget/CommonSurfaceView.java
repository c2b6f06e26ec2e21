/*
 * Turns touches on a video surface into tap callbacks by passing every event to a GestureDetector.
 * A confirmed single tap becomes an ordinary click through performClick, and a double tap goes
 * only to the double-click listener. Events the detector leaves unhandled fall back to the
 * SurfaceView's own handling.
 */
package com.beldelin.kkzhaoC.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;

/** Video surface that reports double taps; single taps go to its click listener. */
public class CommonSurfaceView extends SurfaceView {
	public interface OnDoubleClickListener {
		void onDoubleClick(View view);
	}

	private OnDoubleClickListener doubleClickListener;
	private final GestureDetector detector;

	public CommonSurfaceView(Context context) {
		this(context, null);
	}

	public CommonSurfaceView(Context context, AttributeSet attrs) {
		super(context, attrs);
		detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onDown(MotionEvent e) {
				// Claiming the down keeps the rest of the gesture coming to a non-clickable view;
				// without it the later events, and so both tap callbacks, would be lost.
				return true;
			}

			@Override
			public boolean onSingleTapConfirmed(MotionEvent e) {
				return performClick();
			}

			@Override
			public boolean onDoubleTap(MotionEvent e) {
				if (doubleClickListener != null) {
					doubleClickListener.onDoubleClick(CommonSurfaceView.this);
				}
				return true;
			}
		});
	}

	public void setOnDoubleClickListener(OnDoubleClickListener listener) {
		this.doubleClickListener = listener;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return detector.onTouchEvent(event) || super.onTouchEvent(event);
	}
}
