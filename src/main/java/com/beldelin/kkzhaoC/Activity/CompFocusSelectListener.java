/*
 * Handles the person list's swipe item the same way CompFocusChoiceListener handles the company
 * list's. Here the row and the adapter handed to the unfollow callback both come from
 * personAdapter.
 */
package com.beldelin.kkzhaoC.Activity;

import com.beldelin.kkzhaoC.bean.Task;
import com.beldelin.kkzhaoC.bean.UCFollow;
import com.beldelin.kkzhaoC.service.BeldeLinService;
import com.beldelin.kkzhaoC.widget.SwipeMenu;
import com.beldelin.kkzhaoC.widget.SwipeMenuItemClickListener;

import java.util.HashMap;
import java.util.Map;

/**
 * The person row's "unfollow" item: unfollows it (task 1002133 with its Ucid); the reply takes it
 * off the list.
 */
class CompFocusSelectListener implements SwipeMenuItemClickListener {
    final CompFocusActivity activity;

    CompFocusSelectListener(CompFocusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMenuItemClick(final int position, SwipeMenu menu, int num) {
        // The swipe position indexes personAdapter directly, without the minus-one offset used by
        // RecordPreviewItemClickListener.
        UCFollow follow = activity.personAdapter.getItem(position);
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("Ucid", follow.getUCID());
        // The callback receives the UCFollow object itself rather than its position, so a later
        // reply is tied to that entry.
        BeldeLinService.addCallbackTask(new Task(1002133, params),
                new CompFocusUnfollowCallback(activity, activity.personAdapter, follow));
    }
}
