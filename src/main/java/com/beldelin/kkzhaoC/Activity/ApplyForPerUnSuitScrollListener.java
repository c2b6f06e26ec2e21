/*
 * Swipe start and end callbacks for ApplyForPerUnSuitActivity's list. Both bodies are empty, so
 * swiping a row triggers nothing here.
 */
package com.beldelin.kkzhaoC.Activity;

import com.beldelin.kkzhaoC.widget.SwipeListener;

final class ApplyForPerUnSuitScrollListener implements SwipeListener {
    private final ApplyForPerUnSuitActivity activity;

    ApplyForPerUnSuitScrollListener(ApplyForPerUnSuitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSwipeStart(int position) {

    }

    @Override
    public void onSwipeEnd(int position) {

    }
}
