/*
 * Swipe start and end callbacks for ApplyForReDActivity's list. Both bodies are empty, so swiping
 * a row does nothing here.
 */
package com.beldelin.kkzhaoC.Activity;

import com.beldelin.kkzhaoC.widget.SwipeListener;

final class ApplyForReDScrollListener implements SwipeListener {
    private final ApplyForReDActivity activity;

    ApplyForReDScrollListener(ApplyForReDActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSwipeStart(int position) {

    }

    @Override
    public void onSwipeEnd(int position) {

    }
}
