/*
 * On a swipe-menu tap, calls BeldeLinJni.RJDelCorpJob with the session ID and the job's duty ID.
 * It then removes the row from notReleaseAdapter at once, without waiting for a reply.
 */
package com.beldelin.kkzhaoC.Activity;

import com.beldelin.kkzhaoC.bean.JobPosition;
import com.beldelin.kkzhaoC.jni.BeldeLinJni;
import com.beldelin.kkzhaoC.widget.SwipeMenu;
import com.beldelin.kkzhaoC.widget.SwipeMenuItemClickListener;

class NotReleaseSwipeItemClickListener implements SwipeMenuItemClickListener {
	final InRecruitActivityNew activity;

	NotReleaseSwipeItemClickListener(InRecruitActivityNew activity) {
		this.activity = activity;
	}

	@Override
	public void onMenuItemClick(int position, SwipeMenu menu, int index) {
		// The swipe position is used directly as the adapter index, with no minus one as in the
		// item-click listeners.
		BeldeLinJni.getInstance().RJDelCorpJob(activity.sessionId,
				((JobPosition) activity.notReleaseAdapter.getItem(position))
						.getDutyID(), 0, "", 0);
		activity.notReleaseAdapter.removeItem(position);
	}
}
