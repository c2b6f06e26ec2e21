/*
 * Receives swipe-menu item clicks for ApplyForPerDActivity's list. onMenuItemClick has an empty
 * body, so a click on any item changes neither the list nor the activity.
 */
package com.beldelin.kkzhaoC.Activity;

import com.beldelin.kkzhaoC.widget.SwipeMenu;
import com.beldelin.kkzhaoC.widget.SwipeMenuItemClickListener;

final class ApplyForPerDMenuListener implements SwipeMenuItemClickListener {
    private final ApplyForPerDActivity activity;

    ApplyForPerDMenuListener(ApplyForPerDActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMenuItemClick(int position, SwipeMenu menu, int index) {

    }
}
