/*
 * Receives swipe-menu item clicks for ApplyForPerUnSuitActivity's list. onMenuItemClick has an
 * empty body, so clicking any menu item has no effect.
 */
package com.beldelin.kkzhaoC.Activity;

import com.beldelin.kkzhaoC.widget.SwipeMenu;
import com.beldelin.kkzhaoC.widget.SwipeMenuItemClickListener;

final class ApplyForPerUnSuitMenuListener implements SwipeMenuItemClickListener {
    private final ApplyForPerUnSuitActivity activity;

    ApplyForPerUnSuitMenuListener(ApplyForPerUnSuitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMenuItemClick(int position, SwipeMenu menu, int index) {

    }
}
