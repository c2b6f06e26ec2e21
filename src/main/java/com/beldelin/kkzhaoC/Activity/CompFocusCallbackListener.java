/*
 * Builds the one swipe-menu item for followed rows: a red-orange button 90 dp wide with a white
 * title of size 18, appended to the menu passed in. CompFocusDialogListener delegates here, so
 * both lists get the same item.
 */
package com.beldelin.kkzhaoC.Activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.beldelin.kkzhaoC.widget.SwipeMenu;
import com.beldelin.kkzhaoC.widget.SwipeMenuCreator;
import com.beldelin.kkzhaoC.widget.SwipeMenuItem;

/**
 * Each followed row (both lists) swipes open to one "unfollow" item.
 */
class CompFocusCallbackListener implements SwipeMenuCreator {
    final CompFocusActivity activity;

    CompFocusCallbackListener(CompFocusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void create(SwipeMenu state) {
        SwipeMenuItem unfollowItem = new SwipeMenuItem(activity.getApplicationContext());
        unfollowItem.setBackground(new ColorDrawable(Color.rgb(0xF9, 0x3F, 0x25)));
        // The 90 is passed through the activity's dpToPx, so the width is given in dp rather than
        // raw pixels.
        unfollowItem.setWidth(activity.dpToPx(90));
        unfollowItem.setTitle("取消关注");
        unfollowItem.setTitleSize(18);
        unfollowItem.setTitleColor(Color.WHITE);
        state.addMenuItem(unfollowItem);
    }
}
