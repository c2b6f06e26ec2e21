/*
 * Receives swipe-menu item clicks for ApplyForReDActivity's list. onMenuItemClick has an empty
 * body, so any item click is ignored.
 */
package com.beldelin.kkzhaoC.Activity;

import com.beldelin.kkzhaoC.widget.SwipeMenu;
import com.beldelin.kkzhaoC.widget.SwipeMenuItemClickListener;

final class ApplyForReDMenuListener implements SwipeMenuItemClickListener {
    private final ApplyForReDActivity activity;

    ApplyForReDMenuListener(ApplyForReDActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMenuItemClick(int position, SwipeMenu menu, int index) {

    }
}
