/*
 * Builds each pool row's swipe menu: a red item titled 移出, whose width goes through the activity's
 * dpToPx, so it is 90 dp on any screen density, built with the application context.
 */
package com.beldelin.kkzhaoC.Activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.beldelin.kkzhaoC.widget.SwipeMenu;
import com.beldelin.kkzhaoC.widget.SwipeMenuCreator;
import com.beldelin.kkzhaoC.widget.SwipeMenuItem;

/** Each kept talent's row swipes open to one "remove" item. */
class TalentPoolSwipeMenuCreator implements SwipeMenuCreator {
	final TalentPoolActivity activity;

	TalentPoolSwipeMenuCreator(TalentPoolActivity activity) {
		this.activity = activity;
	}

	@Override
	public void create(SwipeMenu menu) {
		SwipeMenuItem deleteItem = new SwipeMenuItem(activity.getApplicationContext());
		deleteItem.setBackground(new ColorDrawable(Color.rgb(0xF9, 0x3F, 0x25)));
		deleteItem.setWidth(activity.dpToPx(90));
		deleteItem.setTitle("移出");
		deleteItem.setTitleSize(18);
		deleteItem.setTitleColor(Color.WHITE);
		menu.addMenuItem(deleteItem);
	}
}
