/*
 * Receives swipe start and end events and does nothing in either; this class never reads its
 * stored activity.
 */
package com.beldelin.kkzhaoC.Activity;

import com.beldelin.kkzhaoC.widget.SwipeListener;

class NoOpSwipeListener implements SwipeListener {
    final InRecruitActivity activity;

    NoOpSwipeListener(InRecruitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSwipeStart(int position) {
    }

    @Override
    public void onSwipeEnd(int position) {
    }
}
