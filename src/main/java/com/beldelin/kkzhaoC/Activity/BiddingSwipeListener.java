/*
 * Fills the swipe menu for each row of BiddingActivity with two items, added in this order. The
 * first is a grey item titled "Open" with a white title at size 18. The second is a red item that
 * shows the ic_delete icon and has no title.
 */
package com.beldelin.kkzhaoC.Activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.beldelin.kkzhaoC.R;
import com.beldelin.kkzhaoC.widget.SwipeMenu;
import com.beldelin.kkzhaoC.widget.SwipeMenuCreator;
import com.beldelin.kkzhaoC.widget.SwipeMenuItem;

final class BiddingSwipeListener implements SwipeMenuCreator {
    private final BiddingActivity activity;

    BiddingSwipeListener(BiddingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void create(SwipeMenu menu) {
        SwipeMenuItem openItem = new SwipeMenuItem(activity.getApplicationContext());
        openItem.setBackground(new ColorDrawable(Color.rgb(0xC9, 0xC9,
                0xCE)));
        // Each item is 90 dp, converted to pixels by the activity's dpToPx, so the two items
        // together span 180 dp.
        openItem.setWidth(activity.dpToPx(90));
        openItem.setTitle("Open");
        openItem.setTitleSize(18);
        openItem.setTitleColor(Color.WHITE);
        menu.addMenuItem(openItem);

        SwipeMenuItem deleteItem = new SwipeMenuItem(activity.getApplicationContext());
        deleteItem.setBackground(new ColorDrawable(Color.rgb(0xF9,
                0x3F, 0x25)));
        deleteItem.setWidth(activity.dpToPx(90));
        deleteItem.setIcon(R.drawable.ic_delete);
        menu.addMenuItem(deleteItem);
    }
}
