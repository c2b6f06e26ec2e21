/*
 * Builds the swipe menu shown behind each row, holding one delete item. The item has a solid
 * colored background, the delete icon and a width of 90 dp, converted to pixels through the
 * activity's dpToPx.
 */
package com.beldelin.kkzhaoC.Activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.beldelin.kkzhaoC.R;
import com.beldelin.kkzhaoC.widget.SwipeMenu;
import com.beldelin.kkzhaoC.widget.SwipeMenuCreator;
import com.beldelin.kkzhaoC.widget.SwipeMenuItem;

class InRecruitMenuCreator implements SwipeMenuCreator {
	final InRecruitActivity activity;

	InRecruitMenuCreator(InRecruitActivity activity) {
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
