/*
 * Builds the swipe menu for ApplyForRedUnSuitActivity's rows. create adds no items, so the menu it
 * is given stays unchanged.
 */
package com.beldelin.kkzhaoC.Activity;

import com.beldelin.kkzhaoC.widget.SwipeMenu;
import com.beldelin.kkzhaoC.widget.SwipeMenuCreator;

final class ApplyForRedUnSuitSwipeListener implements SwipeMenuCreator {
    private final ApplyForRedUnSuitActivity activity;

    ApplyForRedUnSuitSwipeListener(ApplyForRedUnSuitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void create(SwipeMenu menu) {

    }
}
