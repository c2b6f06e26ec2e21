package com.beldelin.kkzhaoC.Activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.beldelin.kkzhaoC.R;
import com.beldelin.kkzhaoC.widget.SwipeMenu;
import com.beldelin.kkzhaoC.widget.SwipeMenuCreator;
import com.beldelin.kkzhaoC.widget.SwipeMenuItem;

class DeleteSwipeMenuCreator implements
        SwipeMenuCreator {

    DeleteSwipeMenuCreator(MessageActivity activity) {
        this.activity = activity;
    }

    final MessageActivity activity;

    @Override
    public void create(SwipeMenu menu) {
        // create "delete" item
        SwipeMenuItem deleteItem = new SwipeMenuItem(
                activity.getApplicationContext());
        // set item background
        deleteItem.setBackground(new ColorDrawable(Color.rgb(
                0xF9, 0x3F, 0x25)));
        // set item width
        deleteItem.setWidth(activity.dp2px(90));
        // set a icon
        deleteItem.setIcon(R.drawable.ic_delete);
        // add to menu
        menu.addMenuItem(deleteItem);

    }


}
