package com.beldelin.kkzhaoC.Activity;

import com.beldelin.kkzhaoC.widget.SwipeMenu;
import com.beldelin.kkzhaoC.widget.SwipeMenuCreator;

/**
 * The company list's swipe menu: the same one "unfollow" item as the person list's.
 */
class CompFocusDialogListener implements SwipeMenuCreator {
    final CompFocusActivity activity;

    CompFocusDialogListener(CompFocusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void create(SwipeMenu state) {
        new CompFocusCallbackListener(activity).create(state);
    }
}
