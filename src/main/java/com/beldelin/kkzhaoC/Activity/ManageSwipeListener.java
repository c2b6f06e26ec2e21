/*
 * Swipe listener for ManageActivity; its start and end callbacks receive the row position but take
 * no action on it.
 */
package com.beldelin.kkzhaoC.Activity;

import com.beldelin.kkzhaoC.widget.SwipeListener;

class ManageSwipeListener implements SwipeListener {
    final ManageActivity activity;

    ManageSwipeListener(ManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSwipeStart(int position) {

    }

    @Override
    public void onSwipeEnd(int position) {

    }
}
