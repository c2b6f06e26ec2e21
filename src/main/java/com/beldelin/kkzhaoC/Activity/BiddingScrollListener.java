/*
 * Swipe start and end callbacks for BiddingActivity's list. Both bodies are empty, so swiping a
 * row does nothing here.
 */
package com.beldelin.kkzhaoC.Activity;

import com.beldelin.kkzhaoC.widget.SwipeListener;

final class BiddingScrollListener implements SwipeListener {
    private final BiddingActivity activity;

    BiddingScrollListener(BiddingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSwipeStart(int position) {

    }

    @Override
    public void onSwipeEnd(int position) {

    }
}
