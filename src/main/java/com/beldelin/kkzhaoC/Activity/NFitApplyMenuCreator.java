/*
 * Fills a SwipeMenu for NFitApplyActivity with two items. The first is a grey Open text item with
 * white 18-size text. The second is a red item showing the ic_delete icon. Each item is 90 dp
 * wide.
 */
package com.beldelin.kkzhaoC.Activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.beldelin.kkzhaoC.R;
import com.beldelin.kkzhaoC.widget.SwipeMenu;
import com.beldelin.kkzhaoC.widget.SwipeMenuCreator;
import com.beldelin.kkzhaoC.widget.SwipeMenuItem;

//侧滑菜单
class NFitApplyMenuCreator implements SwipeMenuCreator {
	final NFitApplyActivity activity;
	 NFitApplyMenuCreator(NFitApplyActivity activity){
		this.activity = activity;
	}
	@Override
	public void create(SwipeMenu cachedMenu) {
		SwipeMenuItem item1 = new SwipeMenuItem(activity.getApplicationContext());
		item1.setBackground(new ColorDrawable(Color.rgb(0xC9, 0xC9,
				0xCE)));
		// The width goes through dpToPx, so both items keep the same physical size on any screen
		// density.
		item1.setWidth(activity.dpToPx(90));
		item1.setTitle("Open");
		item1.setTitleSize(18);
		item1.setTitleColor(Color.WHITE);
		cachedMenu.addMenuItem(item1);

		SwipeMenuItem item2 = new SwipeMenuItem(activity.getApplicationContext());
		item2.setBackground(new ColorDrawable(Color.rgb(0xF9, 0x3F,
				0x25)));
		item2.setWidth(activity.dpToPx(90));
		item2.setIcon(R.drawable.ic_delete);
		cachedMenu.addMenuItem(item2);
	}
}
