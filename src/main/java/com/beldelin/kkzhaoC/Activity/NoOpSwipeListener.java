package com.beldelin.kkzhaoC.Activity;

import com.beldelin.kkzhaoC.widget.SwipeListener;

/**
 * Swipe open and close need no handling, so both callbacks are left empty.
 */
class NoOpSwipeListener implements SwipeListener {
    final InRecruitActivity activity;

    NoOpSwipeListener(InRecruitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMenuOpen(int position) {
    }

    @Override
    public void onMenuClose(int position) {
    }
}
