package com.beldelin.kkzhaoC.Activity;

import com.beldelin.kkzhaoC.widget.SwipeMenu;
import com.beldelin.kkzhaoC.widget.SwipeMenuItemClickListener;

/**
 * The company row's "unfollow" item, as the person list's (CompFocusSelectListener).
 */
class CompFocusChoiceListener implements SwipeMenuItemClickListener {
    final CompFocusActivity activity;

    CompFocusChoiceListener(CompFocusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMenuItemClick(final int position, SwipeMenu menu, int num) {
        CompFocusSelectListener.unfollow(activity, activity.companyAdapter, position);
    }
}
