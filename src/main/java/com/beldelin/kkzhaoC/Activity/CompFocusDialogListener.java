package com.beldelin.kkzhaoC.Activity;

import com.beldelin.kkzhaoC.widget.SwipeMenu;
import com.beldelin.kkzhaoC.widget.SwipeMenuCreator;

/**
 * Swipe menu creator whose create is empty, so no menu is built here.
 */
class CompFocusDialogListener implements SwipeMenuCreator {
    final CompFocusActivity activity;

    CompFocusDialogListener(CompFocusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void create(SwipeMenu state) {
    }
}
