/*
 * Swipe menu click handler for NFitApplyActivity. It switches on the tapped item's index, with
 * cases 0 and 1, and position gives the row.
 */
package com.beldelin.kkzhaoC.Activity;

import com.beldelin.kkzhaoC.widget.SwipeMenu;
import com.beldelin.kkzhaoC.widget.SwipeMenuItemClickListener;

//侧滑菜单点击事件
class NFitApplyMenuItemClickListener
		implements SwipeMenuItemClickListener {
	final NFitApplyActivity activity;
	 NFitApplyMenuItemClickListener(NFitApplyActivity activity){
		this.activity = activity;
	}
	@Override
	public void onMenuItemClick(int position, SwipeMenu menu,
			int index) {
		switch (index) {
		case 0:
			break;
		case 1:
		}
	}
}
