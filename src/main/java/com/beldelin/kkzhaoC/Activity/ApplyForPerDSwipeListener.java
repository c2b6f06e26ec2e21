/*
 * Builds the swipe menu for ApplyForPerDActivity's rows. create adds no items, so the menu it
 * receives is left as it was.
 */
package com.beldelin.kkzhaoC.Activity;

import com.beldelin.kkzhaoC.widget.SwipeMenu;
import com.beldelin.kkzhaoC.widget.SwipeMenuCreator;

final class ApplyForPerDSwipeListener implements SwipeMenuCreator {
    private final ApplyForPerDActivity activity;

    ApplyForPerDSwipeListener(ApplyForPerDActivity activity) {
        this.activity = activity;
    }

    @Override
    public void create(SwipeMenu menu) {

    }
}
