package com.beldelin.kkzhaoC.Activity;

import com.beldelin.kkzhaoC.widget.SwipeMenu;
import com.beldelin.kkzhaoC.widget.SwipeMenuItemClickListener;

/**
 * Swipe menu item listener whose onMenuItemClick is empty, so choosing an item does nothing.
 */
class CompFocusSelectListener implements SwipeMenuItemClickListener {
    final CompFocusActivity activity;

    CompFocusSelectListener(CompFocusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMenuItemClick(final int position, SwipeMenu menu, int num) {
    }
}
