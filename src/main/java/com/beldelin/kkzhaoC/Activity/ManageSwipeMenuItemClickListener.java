/*
 * Handles a tap on a ManageActivity swipe menu item by removing the row at that position from
 * staffAdapter. The menu and item index are not checked, so any item in the menu removes the row.
 */
package com.beldelin.kkzhaoC.Activity;

import com.beldelin.kkzhaoC.widget.SwipeMenu;
import com.beldelin.kkzhaoC.widget.SwipeMenuItemClickListener;

class ManageSwipeMenuItemClickListener implements SwipeMenuItemClickListener {
    final ManageActivity activity;

    ManageSwipeMenuItemClickListener(ManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMenuItemClick(int position, SwipeMenu menu,
                            int index) {
        activity.staffAdapter.removeItem(position);
    }
}
