/*
 * Swipe-menu click handler for the interview list. It deletes the tapped interview on the server
 * through the native call. Only when that call succeeds does it remove the row and refresh the
 * empty view.
 */
package com.beldelin.kkzhaoC.Activity;

import android.widget.Toast;

import com.beldelin.kkzhaoC.bean.InterViewInfo;
import com.beldelin.kkzhaoC.jni.BeldeLinJni;
import com.beldelin.kkzhaoC.login.LoginManager;
import com.beldelin.kkzhaoC.widget.SwipeMenu;
import com.beldelin.kkzhaoC.widget.SwipeMenuItemClickListener;

class InterViewPickCallback implements SwipeMenuItemClickListener {
	final InterViewAcitivity activity;

	InterViewPickCallback(InterViewAcitivity activity) {
		this.activity = activity;
	}

	/**
	 * The only item deletes the record on the server, then drops its row.
	 */
	@Override
	public void onMenuItemClick(int position, SwipeMenu menu, int index) {
		// Unlike the item-click handler, position is used as the adapter index with no header
		// offset.
		InterViewInfo info = activity.adapter.getItem(position);
		// Passes the login handle and the interview id; the remaining arguments are fixed at 0, ""
		// and 0.
		int status = BeldeLinJni.getInstance().RJDelInterviewInfo(LoginManager.getInstance().getHandle(),
				info.getIViewID(), 0, "", 0);
		// A negative status leaves the row in place.
		if (status < 0) {
			Toast.makeText(activity, "删除失败", Toast.LENGTH_SHORT).show();
			return;
		}
		// The empty view is updated after the removal so it reflects the new count.
		activity.adapter.removeItem(position);
		activity.updateEmptyView();
	}
}
