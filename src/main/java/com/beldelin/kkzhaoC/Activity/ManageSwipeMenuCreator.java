/*
 * Builds the swipe menu for ManageActivity's list: a single delete item with a solid colour
 * background, the delete icon, and a width of 90 passed through the activity's dpToPx.
 */
package com.beldelin.kkzhaoC.Activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import com.beldelin.kkzhaoC.R;
import com.beldelin.kkzhaoC.widget.SwipeMenu;
import com.beldelin.kkzhaoC.widget.SwipeMenuCreator;
import com.beldelin.kkzhaoC.widget.SwipeMenuItem;

class ManageSwipeMenuCreator implements SwipeMenuCreator {
    final ManageActivity activity;

    ManageSwipeMenuCreator(ManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void create(SwipeMenu menu) {
        SwipeMenuItem deleteItem = new SwipeMenuItem(
                activity.getApplicationContext());
        // Color.rgb(0xF9, 0x3F, 0x25) is red 249, green 63, blue 37, a red-orange fill behind the
        // icon.
        deleteItem.setBackground(new ColorDrawable(Color.rgb(0xF9,
                0x3F, 0x25)));
        deleteItem.setWidth(activity.dpToPx(90));
        deleteItem.setIcon(R.drawable.ic_delete);
        menu.addMenuItem(deleteItem);
    }
}
