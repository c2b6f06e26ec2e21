/*
 * Scrolls a numeric adapter's items vertically and tracks which one sits in the centre band. A
 * drag adds finger movement to scrollOffset. applyOffset turns offsets of half an item or more
 * into steps of currentItem through setCurrentItem, which tells listeners of a change. On release,
 * a fast gesture starts a Scroller fling and a slow one calls settle. computeScroll feeds the
 * scroller's movement back through applyOffset until the offset returns to zero.
 */
package com.beldelin.kkzhaoC.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/** Vertical picker wheel: drag or fling it, and the item that settles in the middle is current. */
public class WheelView extends View {
	/**
	 * These are the rows in the measured height; onDraw paints one extra row above and below (rows
	 * -3 to 3) so rows entering during a scroll are filled.
	 */
	private static final int VISIBLE_ITEMS = 5;

	/** Item text size in pixels; 0 uses a default of 18sp. */
	int textSize;

	private NumericWheelAdapter adapter;
	private boolean cyclic;
	private int currentItem;
	/** How far the items are drawn below their resting place, in pixels. */
	private float scrollOffset;
	private float lastY;
	/**
	 * This is the scroller position already added to scrollOffset, so computeScroll adds only the
	 * change since the last frame.
	 */
	private int lastScrollerY;
	private final Scroller scroller;
	/**
	 * Obtained on a touch event and cleared on release or cancel; the idle settle in computeScroll
	 * waits for it to be null, so a finger held still is not pulled back.
	 */
	private VelocityTracker velocityTracker;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final List<OnWheelChangedListener> listeners = new ArrayList<OnWheelChangedListener>();

	public WheelView(Context context) {
		super(context);
		scroller = new Scroller(context);
	}

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		scroller = new Scroller(context);
	}

	/** Keeps the current index, moved inside the new range if needed. */
	public void setAdapter(NumericWheelAdapter adapter) {
		this.adapter = adapter;
		// An empty adapter puts currentItem at -1, listeners are not told of this change, and a
		// null adapter throws NullPointerException.
		if (currentItem >= adapter.getItemsCount()) {
			currentItem = adapter.getItemsCount() - 1;
		}
		invalidate();
	}

	public void setCyclic(boolean cyclic) {
		this.cyclic = cyclic;
		invalidate();
	}

	public int getCurrentItem() {
		return currentItem;
	}

	public void setCurrentItem(int index) {
		if (adapter == null || adapter.getItemsCount() == 0) {
			return;
		}
		int count = adapter.getItemsCount();
		// Cyclic wheels wrap: with 12 items, -1 becomes 11 and 13 becomes 1. Otherwise the index
		// is clamped to 0..11.
		index = cyclic ? ((index % count) + count) % count : Math.max(0, Math.min(count - 1, index));
		if (index != currentItem) {
			int old = currentItem;
			currentItem = index;
			for (OnWheelChangedListener listener : listeners) {
				listener.onValueChanged(this, old, currentItem);
			}
			invalidate();
		}
	}

	public void addChangedListener(OnWheelChangedListener listener) {
		listeners.add(listener);
	}

	private float getTextSizePx() {
		return textSize > 0 ? textSize : 18 * getResources().getDisplayMetrics().scaledDensity;
	}

	private int getItemHeight() {
		// At 18sp with scaled density 2, the text is 36 px, each item is 72 px and the measured
		// wheel is 360 px tall.
		return (int) (getTextSizePx() * 2);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = resolveSize((int) (getTextSizePx() * 4), widthMeasureSpec);
		setMeasuredDimension(width, resolveSize(getItemHeight() * VISIBLE_ITEMS, heightMeasureSpec));
	}

	/** Turns the drawn offset into item steps, keeping the offset within half an item. */
	private void applyOffset() {
		int itemHeight = getItemHeight();
		if (adapter == null || itemHeight == 0) {
			return;
		}
		// At 72 px per item, an offset of +40 gives -0.56, which rounds to -1 step, moving to the
		// previous item and leaving -32 px.
		int steps = Math.round(-scrollOffset / itemHeight);
		int target = currentItem + steps;
		// At either end the step stops at the first or last item, the offset is capped so rows
		// cannot be dragged past it, and a running fling is stopped.
		if (!cyclic) {
			int count = adapter.getItemsCount();
			if (target < 0) {
				steps = -currentItem;
				scrollOffset = Math.min(scrollOffset, -steps * itemHeight);
				scroller.forceFinished(true);
			} else if (target > count - 1) {
				steps = count - 1 - currentItem;
				scrollOffset = Math.max(scrollOffset, -steps * itemHeight);
				scroller.forceFinished(true);
			}
		}
		scrollOffset += steps * itemHeight;
		setCurrentItem(currentItem + steps);
		invalidate();
	}

	private void settle() {
		if (Math.abs(scrollOffset) < 1) {
			scrollOffset = 0;
			invalidate();
			return;
		}
		lastScrollerY = 0;
		// Animates the leftover offset back to zero over 200 ms; truncation can leave under 1 px
		// (30.7 moves by 30), and the next settle zeroes the 0.7.
		scroller.startScroll(0, 0, 0, (int) -scrollOffset, 200);
		invalidate();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (adapter == null || !isEnabled()) {
			return false;
		}
		if (velocityTracker == null) {
			velocityTracker = VelocityTracker.obtain();
		}
		velocityTracker.addMovement(event);
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			scroller.forceFinished(true);
			lastY = event.getY();
			// Keeps scrolling parents from taking over the vertical drag.
			getParent().requestDisallowInterceptTouchEvent(true);
			break;
		case MotionEvent.ACTION_MOVE:
			scrollOffset += event.getY() - lastY;
			lastY = event.getY();
			applyOffset();
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			velocityTracker.computeCurrentVelocity(1000);
			int velocity = (int) velocityTracker.getYVelocity();
			// The tracker is recycled and cleared before the fling or settle starts, which lets
			// computeScroll tell that the gesture has ended.
			velocityTracker.recycle();
			velocityTracker = null;
			if (Math.abs(velocity) > 500) {
				lastScrollerY = 0;
				// Flings above 500 px/s, limited to 100 items of travel in either direction.
				scroller.fling(0, 0, 0, velocity, 0, 0, -getItemHeight() * 100, getItemHeight() * 100);
				invalidate();
			} else {
				settle();
			}
			break;
		}
		return true;
	}

	@Override
	public void computeScroll() {
		if (scroller.computeScrollOffset()) {
			int y = scroller.getCurrY();
			scrollOffset += y - lastScrollerY;
			lastScrollerY = y;
			applyOffset();
			// A fling that stops between items is finished off with settle.
			if (scroller.isFinished() && scrollOffset != 0) {
				settle();
			}
		} else if (scrollOffset != 0 && velocityTracker == null) {
			settle();
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (adapter == null || adapter.getItemsCount() == 0) {
			return;
		}
		int count = adapter.getItemsCount();
		int itemHeight = getItemHeight();
		float centerX = getWidth() / 2f;
		float centerY = getHeight() / 2f;
		paint.setTextSize(getTextSizePx());
		paint.setTextAlign(Paint.Align.CENTER);
		float baseline = -(paint.descent() + paint.ascent()) / 2;
		int half = VISIBLE_ITEMS / 2 + 1;
		for (int i = -half; i <= half; i++) {
			int index = currentItem + i;
			if (cyclic) {
				index = ((index % count) + count) % count;
			} else if (index < 0 || index >= count) {
				continue;
			}
			float y = centerY + i * itemHeight + scrollOffset;
			// Alpha fades with distance from the centre; for example, a row two items away at rest
			// gets 2 / 3.5 = 0.57, which gives alpha 109.
			float distance = Math.min(1f, Math.abs(y - centerY) / (itemHeight * (half + 0.5f)));
			// Row 0 stays black even while scrolled off centre, because the colour follows the
			// index and not the position.
			paint.setColor(i == 0 ? Color.BLACK : Color.GRAY);
			paint.setAlpha((int) (255 * (1 - distance)));
			canvas.drawText(adapter.getItem(index), centerX, y + baseline, paint);
		}
		paint.setColor(Color.LTGRAY);
		paint.setAlpha(255);
		canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, paint);
		canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, paint);
	}
}
