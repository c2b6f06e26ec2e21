/*
 * Swipe start and end callbacks for ApplyForRedUnSuitActivity's list. Both bodies are empty, so
 * swiping a row triggers nothing here.
 */
package com.beldelin.kkzhaoC.Activity;

import com.beldelin.kkzhaoC.widget.SwipeListener;

final class ApplyForRedUnSuitScrollListener implements SwipeListener{
    private final ApplyForRedUnSuitActivity activity;

    ApplyForRedUnSuitScrollListener(ApplyForRedUnSuitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSwipeStart(int position) {

    }

    @Override
    public void onSwipeEnd(int position) {

    }
}
