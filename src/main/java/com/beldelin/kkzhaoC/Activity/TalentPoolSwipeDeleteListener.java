/*
 * Works on the activity's shared adapter, listView and emptyLayout, but changes them only inside
 * the reply callback, so a failed or empty reply leaves the list untouched.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;
import android.widget.Toast;

import com.beldelin.kkzhaoC.bean.SaveTalenInfoList;
import com.beldelin.kkzhaoC.bean.Task;
import com.beldelin.kkzhaoC.service.BeldeLinService;
import com.beldelin.kkzhaoC.service.ReplyCallback;
import com.beldelin.kkzhaoC.widget.SwipeMenu;
import com.beldelin.kkzhaoC.widget.SwipeMenuItemClickListener;

import java.util.HashMap;
import java.util.Map;

/** The row's "remove" item: takes the talent out of the pool (task 1005027), then off the list. */
class TalentPoolSwipeDeleteListener implements SwipeMenuItemClickListener {
	final TalentPoolActivity activity;

	TalentPoolSwipeDeleteListener(TalentPoolActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onMenuItemClick(int position, SwipeMenu menu, int index) {
		// The swipe position goes to getItem unchanged, with no header offset.
		final SaveTalenInfoList talent = activity.adapter.getItem(position);
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("Ucid", talent.getUID());
		BeldeLinService.addCallbackTask(new Task(1005027, params), new ReplyCallback() {
			@Override
			public void onReply(int status, String json, int uniqueId) {
				if (status < 0 || json == null || "".equals(json)) {
					Toast.makeText(activity, "移出人才库失败", Toast.LENGTH_SHORT).show();
					return;
				}
				// The row is found again by identity instead of the old position, since the list
				// may change while the request is pending; if the talent is already gone, nothing
				// is removed but the success toast still shows.
				for (int i = 0; i < activity.adapter.getCount(); i++) {
					if (activity.adapter.getItem(i) == talent) {
						activity.adapter.removeItem(i);
						break;
					}
				}
				Toast.makeText(activity, "已移出人才库", Toast.LENGTH_SHORT).show();
				// Removing the last row swaps the list for the empty layout.
				if (activity.adapter.getCount() <= 0) {
					activity.listView.setVisibility(View.GONE);
					activity.emptyLayout.setVisibility(View.VISIBLE);
				}
			}
		});
	}
}
