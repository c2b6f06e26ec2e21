/*
 * Fills a SwipeMenu with a single delete item that has the ic_delete icon and a fixed background
 * colour. It is 90 dp wide, converted to pixels by dpToPx. RewardSwipeItemClickListener does not
 * read the menu index, so this one item is the whole menu.
 */
package com.beldelin.kkzhaoC.Activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.beldelin.kkzhaoC.R;
import com.beldelin.kkzhaoC.widget.SwipeMenu;
import com.beldelin.kkzhaoC.widget.SwipeMenuCreator;
import com.beldelin.kkzhaoC.widget.SwipeMenuItem;

class RewardSwipeCreator implements SwipeMenuCreator {
	final InRecruitActivityNew activity;

	RewardSwipeCreator(InRecruitActivityNew activity) {
		this.activity = activity;
	}

	@Override
	public void create(SwipeMenu menu) {
		SwipeMenuItem deleteItem = new SwipeMenuItem(activity.getApplicationContext());
		deleteItem.setBackground(new ColorDrawable(Color.rgb(0xF9, 0x3F, 0x25)));
		deleteItem.setWidth(activity.dpToPx(90));
		deleteItem.setIcon(R.drawable.ic_delete);
		menu.addMenuItem(deleteItem);
	}
}
