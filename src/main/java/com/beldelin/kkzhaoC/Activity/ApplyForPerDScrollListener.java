/*
 * Swipe start and end callbacks for ApplyForPerDActivity's list. Both bodies are empty, so swiping
 * a row runs no work here.
 */
package com.beldelin.kkzhaoC.Activity;

import com.beldelin.kkzhaoC.widget.SwipeListener;

final class ApplyForPerDScrollListener implements SwipeListener {
    private final ApplyForPerDActivity activity;

    ApplyForPerDScrollListener(ApplyForPerDActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSwipeStart(int position) {

    }

    @Override
    public void onSwipeEnd(int position) {

    }
}
