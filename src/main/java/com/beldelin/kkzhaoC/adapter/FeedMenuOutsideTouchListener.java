/*
 * Closes the adapter's popup dialog when a touch ends outside the anchor view's bounds. It returns
 * true for every event, so the view it is set on consumes all touches.
 */
package com.beldelin.kkzhaoC.adapter;

import android.view.MotionEvent;
import android.view.View;

class FeedMenuOutsideTouchListener implements View.OnTouchListener {
	
	final InfoFlowAdapter adapter;
	
	private final View anchorView;

	FeedMenuOutsideTouchListener(InfoFlowAdapter adapter, View anchorView) {
		super();
		this.adapter = adapter;
		this.anchorView = anchorView;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
        // height actually holds the anchor's top edge.
        int height = anchorView.getTop();
        int bottom = anchorView.getBottom();
        int left = anchorView.getLeft();
        int right = anchorView.getRight();
        int x = (int) event.getX();
        int y = (int) event.getY();
        // dismiss when the touch is released outside the anchor view
        if (event.getAction() == 1) {
                // The bounds are inclusive. With top 100, bottom 300, left 0 and right 500, a
                // release at (250, 300) keeps the dialog open, while one at (250, 301) closes it.
                if (y < height || y > bottom || x < left || x > right)
                	adapter.popupDialog.dismiss();
        }
        return true;
	}
}
