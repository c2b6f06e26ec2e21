/*
 * Handles swipe-menu item clicks for BiddingActivity's list. The switch on index has only a
 * default branch that returns, so every item index is ignored.
 */
package com.beldelin.kkzhaoC.Activity;

import com.beldelin.kkzhaoC.widget.SwipeMenu;
import com.beldelin.kkzhaoC.widget.SwipeMenuItemClickListener;

final class BiddingMenuListener implements SwipeMenuItemClickListener {
    private final BiddingActivity activity;

    BiddingMenuListener(BiddingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMenuItemClick(int position, SwipeMenu menu, int index) {
        switch (index) {
            default:
                return;
        }
    }
}
