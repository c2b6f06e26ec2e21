/*
 * Adds swipe-to-reveal menus to a list by wrapping the caller's adapter, so each row becomes a
 * SwipeMenuLayout holding the caller's view and a menu built by the SwipeMenuCreator. A down
 * remembers the touched row and closes any other open row. A move that goes sideways past the
 * touch slop claims the gesture, later moves scroll that row, and the up or cancel settles it open
 * or closed. At most one open row is tracked in openView.
 */
package com.beldelin.kkzhaoC.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.Scroller;
import android.widget.TextView;
import android.widget.WrapperListAdapter;

import java.util.List;

/**
 * CommonListView whose rows slide left on a horizontal drag to show the menu built by the
 * SwipeMenuCreator. A tap on a row still goes to the OnItemClickListener.
 */
public class SwipeMenuListView extends CommonListView {
	private static final int TOUCH_NONE = 0;
	private static final int TOUCH_X = 1;

	private int touchSlop;
	private float downX;
	private float downY;
	/**
	 * Becomes TOUCH_X once the current gesture turns into a row swipe; it is reset on each down
	 * and at the swipe's end.
	 */
	private int touchState = TOUCH_NONE;
	private SwipeMenuLayout touchView;
	private SwipeMenuLayout openView;

	private SwipeMenuCreator menuCreator;
	private SwipeMenuItemClickListener menuItemClickListener;
	private SwipeListener swipeListener;

	public SwipeMenuListView(Context context) {
		super(context);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	public SwipeMenuListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	public SwipeMenuListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	public void setMenuCreator(SwipeMenuCreator menuCreator) {
		this.menuCreator = menuCreator;
	}

	public void setOnMenuItemClickListener(SwipeMenuItemClickListener listener) {
		this.menuItemClickListener = listener;
	}

	public void setOnSwipeListener(SwipeListener listener) {
		this.swipeListener = listener;
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		super.setAdapter(adapter == null ? null : new MenuAdapter(adapter));
	}

	private void onMenuItemClicked(SwipeMenuLayout row, SwipeMenu menu, int index) {
		if (menuItemClickListener != null) {
			// Reports first and closes the row afterwards, so the listener still sees the row's
			// position and menu.
			menuItemClickListener.onMenuItemClick(row.position, menu, index);
		}
		row.smoothClose();
		if (openView == row) {
			openView = null;
		}
	}

	private void onDown(MotionEvent ev) {
		downX = ev.getX();
		downY = ev.getY();
		touchState = TOUCH_NONE;
		// Off any row this is INVALID_POSITION and getChildAt gives null, so touchView becomes
		// null and no swipe can start.
		int position = pointToPosition((int) downX, (int) downY);
		View child = getChildAt(position - getFirstVisiblePosition());
		touchView = child instanceof SwipeMenuLayout ? (SwipeMenuLayout) child : null;
		// Touching another row or empty space closes the open row; touching the open row itself
		// keeps it open so it can be dragged shut.
		if (openView != null && openView != touchView) {
			openView.smoothClose();
			openView = null;
		}
		if (touchView != null) {
			touchView.beginSwipe();
		}
	}

	/** True once the finger has moved sideways past the touch slop on a row. */
	private boolean startsSwipe(MotionEvent ev) {
		if (touchState != TOUCH_NONE || touchView == null) {
			return false;
		}
		float dx = Math.abs(ev.getX() - downX);
		float dy = Math.abs(ev.getY() - downY);
		// The move must be mostly sideways: e.g. with a slop of 16, a move of 20 across and 10
		// down starts a swipe, but 20 across and 30 down does not.
		if (dx > touchSlop && dx > dy) {
			touchState = TOUCH_X;
			if (swipeListener != null) {
				swipeListener.onSwipeStart(touchView.position);
			}
			return true;
		}
		return false;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			onDown(ev);
			break;
		case MotionEvent.ACTION_MOVE:
			// Claiming the move here takes the rest of the gesture from child views, such as a
			// pressed row, so it arrives in onTouchEvent.
			if (startsSwipe(ev)) {
				return true;
			}
			break;
		}
		return super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		int action = ev.getAction();
		if (action == MotionEvent.ACTION_MOVE && startsSwipe(ev)) {
			// A swipe first seen here sends the list a copy turned into a cancel, so the list
			// drops its press, click and scroll tracking before the row takes over.
			MotionEvent cancel = MotionEvent.obtain(ev);
			cancel.setAction(MotionEvent.ACTION_CANCEL);
			super.onTouchEvent(cancel);
			cancel.recycle();
		}
		if (touchState == TOUCH_X) {
			if (action == MotionEvent.ACTION_MOVE) {
				// The distance the finger moved left since the down, positive while dragging the
				// menu open.
				touchView.swipe(downX - ev.getX());
			} else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
				// openView records the row only when it settles open; the swipe listener gets the
				// row's position either way.
				openView = touchView.endSwipe() ? touchView : null;
				touchState = TOUCH_NONE;
				if (swipeListener != null) {
					swipeListener.onSwipeEnd(touchView.position);
				}
			}
			return true;
		}
		return super.onTouchEvent(ev);
	}

	/** Wraps each row of the caller's adapter in a SwipeMenuLayout. */
	private class MenuAdapter implements WrapperListAdapter {
		private final ListAdapter adapter;

		MenuAdapter(ListAdapter adapter) {
			this.adapter = adapter;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			SwipeMenuLayout row;
			if (convertView instanceof SwipeMenuLayout) {
				row = (SwipeMenuLayout) convertView;
				// A recycled row may still be open or animating, so it is snapped shut before it
				// shows another item.
				row.closeNow();
				// The old content view is offered back to the caller's adapter for reuse, and
				// setContentView swaps it only if a different view comes back.
				row.setContentView(adapter.getView(position, row.contentView, parent));
			} else {
				SwipeMenu menu = new SwipeMenu(getContext());
				if (menuCreator != null) {
					menuCreator.create(menu);
				}
				// Only new rows run the creator, so each row view builds its menu once and keeps
				// it when recycled.
				row = new SwipeMenuLayout(adapter.getView(position, null, parent), menu);
			}
			// A reused row is now closed and may show another item, so it can no longer count as
			// the open row.
			if (openView == row) {
				openView = null;
			}
			row.position = position;
			return row;
		}

		@Override
		public ListAdapter getWrappedAdapter() {
			return adapter;
		}

		@Override
		public boolean areAllItemsEnabled() {
			return adapter.areAllItemsEnabled();
		}

		@Override
		public boolean isEnabled(int position) {
			return adapter.isEnabled(position);
		}

		@Override
		public void registerDataSetObserver(DataSetObserver observer) {
			adapter.registerDataSetObserver(observer);
		}

		@Override
		public void unregisterDataSetObserver(DataSetObserver observer) {
			adapter.unregisterDataSetObserver(observer);
		}

		@Override
		public int getCount() {
			return adapter.getCount();
		}

		@Override
		public Object getItem(int position) {
			return adapter.getItem(position);
		}

		@Override
		public long getItemId(int position) {
			return adapter.getItemId(position);
		}

		@Override
		public boolean hasStableIds() {
			return adapter.hasStableIds();
		}

		@Override
		public int getItemViewType(int position) {
			return adapter.getItemViewType(position);
		}

		@Override
		public int getViewTypeCount() {
			return adapter.getViewTypeCount();
		}

		@Override
		public boolean isEmpty() {
			return adapter.isEmpty();
		}
	}

	/** A row: the caller's view, with the menu laid out just right of it and shown by scrolling. */
	private class SwipeMenuLayout extends ViewGroup {
		View contentView;
		final LinearLayout menuView;
		/**
		 * Sum of the items' widths, and also the farthest the row can scroll.
		 */
		int menuWidth;
		int position;
		/**
		 * The scroll offset when the current swipe began, e.g. menuWidth if the row started open.
		 */
		private int baseOffset;
		private final Scroller scroller;

		SwipeMenuLayout(View content, final SwipeMenu menu) {
			super(menu.getContext());
			Context context = menu.getContext();
			setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT));
			scroller = new Scroller(context);
			menuView = new LinearLayout(context);
			List<SwipeMenuItem> items = menu.getMenuItems();
			for (int i = 0; i < items.size(); i++) {
				SwipeMenuItem item = items.get(i);
				LinearLayout itemView = new LinearLayout(context);
				itemView.setOrientation(LinearLayout.VERTICAL);
				itemView.setGravity(Gravity.CENTER);
				itemView.setBackgroundDrawable(item.getBackground());
				if (item.getIcon() != null) {
					ImageView icon = new ImageView(context);
					icon.setImageDrawable(item.getIcon());
					itemView.addView(icon);
				}
				if (item.getTitle() != null) {
					TextView title = new TextView(context);
					title.setText(item.getTitle());
					title.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.getTitleSize());
					title.setTextColor(item.getTitleColor());
					title.setGravity(Gravity.CENTER);
					itemView.addView(title);
				}
				final int index = i;
				itemView.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						onMenuItemClicked(SwipeMenuLayout.this, menu, index);
					}
				});
				menuView.addView(itemView, new LinearLayout.LayoutParams(item.getWidth(),
						ViewGroup.LayoutParams.MATCH_PARENT));
				menuWidth += item.getWidth();
			}
			contentView = content;
			addView(contentView);
			addView(menuView);
		}

		void setContentView(View content) {
			if (content != contentView) {
				removeView(contentView);
				contentView = content;
				addView(contentView, 0);
			}
		}

		void beginSwipe() {
			// Stops any settling scroll so that a new drag starts from wherever the row is now.
			scroller.abortAnimation();
			baseOffset = getScrollX();
		}

		/** dx is how far the finger moved left since the swipe began. */
		void swipe(float dx) {
			int x = (int) (baseOffset + dx);
			// Clamped to 0..menuWidth: e.g. with a 300 px menu, a row starting closed scrolls to
			// 120 after a 120 px move left and stops at 300 after a 400 px move.
			scrollTo(Math.max(0, Math.min(menuWidth, x)), 0);
		}

		/** Settles open or closed, whichever is nearer; returns true when it opens. */
		boolean endSwipe() {
			// Uses integer halving: for a 300 px menu, 151 or more opens fully and 150 or less
			// closes, and a row with no items always closes.
			if (getScrollX() > menuWidth / 2) {
				smoothScrollTo(menuWidth);
				return true;
			}
			smoothClose();
			return false;
		}

		void smoothClose() {
			smoothScrollTo(0);
		}

		void closeNow() {
			scroller.abortAnimation();
			scrollTo(0, 0);
		}

		private void smoothScrollTo(int x) {
			// Runs for 200 ms from the current offset; invalidate triggers computeScroll, which
			// steps the scroll until the scroller finishes.
			scroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 200);
			invalidate();
		}

		@Override
		public void computeScroll() {
			if (scroller.computeScrollOffset()) {
				scrollTo(scroller.getCurrX(), 0);
				postInvalidate();
			}
		}

		@Override
		protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
			int width = MeasureSpec.getSize(widthMeasureSpec);
			ViewGroup.LayoutParams lp = contentView.getLayoutParams();
			// A fixed positive height in the content's params is used exactly; otherwise the
			// content takes its natural height.
			int heightSpec = lp != null && lp.height > 0
					? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
					: MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
			contentView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightSpec);
			int height = contentView.getMeasuredHeight();
			// The menu is made as tall as the content so the item backgrounds fill the row.
			menuView.measure(MeasureSpec.makeMeasureSpec(menuWidth, MeasureSpec.EXACTLY),
					MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
			setMeasuredDimension(width, height);
		}

		@Override
		protected void onLayout(boolean changed, int l, int t, int r, int b) {
			int width = getMeasuredWidth();
			int height = getMeasuredHeight();
			contentView.layout(0, 0, width, height);
			// The menu sits just past the right edge, out of sight until the row scrolls left.
			menuView.layout(width, 0, width + menuWidth, height);
		}
	}
}
