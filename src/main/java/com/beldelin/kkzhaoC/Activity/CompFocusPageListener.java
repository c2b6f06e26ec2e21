/*
 * A swipe listener for the focus lists whose start and end hooks both do nothing, so swiping a row
 * triggers no extra work.
 */
package com.beldelin.kkzhaoC.Activity;

import com.beldelin.kkzhaoC.widget.SwipeListener;

class CompFocusPageListener implements SwipeListener {
    final CompFocusActivity activity;

    CompFocusPageListener(CompFocusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSwipeStart(int position) {
    }

    @Override
    public void onSwipeEnd(int position) {
    }
}
