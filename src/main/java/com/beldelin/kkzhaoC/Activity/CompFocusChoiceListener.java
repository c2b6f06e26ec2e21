package com.beldelin.kkzhaoC.Activity;

import com.beldelin.kkzhaoC.widget.SwipeMenu;
import com.beldelin.kkzhaoC.widget.SwipeMenuItemClickListener;

/**
 * Swipe menu item listener whose onMenuItemClick is empty, so picking an item has no effect.
 */
class CompFocusChoiceListener implements SwipeMenuItemClickListener {
    final CompFocusActivity activity;

    CompFocusChoiceListener(CompFocusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMenuItemClick(final int position, SwipeMenu menu, int num) {
    }
}
