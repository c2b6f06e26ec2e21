package com.beldelin.kkzhaoC.video;

import android.view.View;
import android.view.ViewGroup;

/**
 * Exposes the "width" property of a view for the progress animator.
 */
class ProgressWidthHolder {

	final MiniVideoRecorderTESTActivity activity;
	View view;

	public ProgressWidthHolder(MiniVideoRecorderTESTActivity activity, View view) {
		this.activity = activity;
		this.view = view;
	}

	/**
	 * Returns the laid-out width, which may lag behind the last setWidth until the next layout
	 * pass.
	 */
	public int getWidth() {
		int w = view.getWidth();
		return w;
	}

	public void setWidth(int width) {
		ViewGroup.LayoutParams params = view.getLayoutParams();
		// Changing the params alone does not re-lay out the view; requestLayout applies the new
		// width.
		params.width = width;
		view.requestLayout();
	}
}
