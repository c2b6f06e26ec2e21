/*
 * Another SwipeListener for the focus activity: onSwipeStart and onSwipeEnd receive the row
 * position and ignore it, so a swipe has no side effects.
 */
package com.beldelin.kkzhaoC.Activity;

import com.beldelin.kkzhaoC.widget.SwipeListener;

class CompFocusScrollListener implements SwipeListener {
    final CompFocusActivity activity;

    CompFocusScrollListener(CompFocusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSwipeStart(int position) {
    }

    @Override
    public void onSwipeEnd(int position) {
    }
}
