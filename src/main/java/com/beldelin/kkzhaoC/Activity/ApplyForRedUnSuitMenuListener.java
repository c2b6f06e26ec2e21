/*
 * Receives swipe-menu item clicks for ApplyForRedUnSuitActivity's list. onMenuItemClick has an
 * empty body, so clicking any menu item has no effect.
 */
package com.beldelin.kkzhaoC.Activity;

import com.beldelin.kkzhaoC.widget.SwipeMenu;
import com.beldelin.kkzhaoC.widget.SwipeMenuItemClickListener;

final class ApplyForRedUnSuitMenuListener implements SwipeMenuItemClickListener {
    private final ApplyForRedUnSuitActivity activity;

    ApplyForRedUnSuitMenuListener(ApplyForRedUnSuitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMenuItemClick(int position, SwipeMenu menu, int index) {

    }
}
