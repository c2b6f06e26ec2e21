/*
 * Builds the swipe menu for ApplyForReDActivity's rows. create adds no items, so the menu it is
 * given stays unchanged.
 */
package com.beldelin.kkzhaoC.Activity;

import com.beldelin.kkzhaoC.widget.SwipeMenu;
import com.beldelin.kkzhaoC.widget.SwipeMenuCreator;

final class ApplyForReDSwipeListener implements SwipeMenuCreator {
    private final ApplyForReDActivity activity;

    ApplyForReDSwipeListener(ApplyForReDActivity activity) {
        this.activity = activity;
    }

    @Override
    public void create(SwipeMenu menu) {

    }
}
