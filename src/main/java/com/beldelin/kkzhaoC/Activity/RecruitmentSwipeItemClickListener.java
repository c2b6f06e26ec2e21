/*
 * On a swipe-menu tap, sends RJDelCorpJob through BeldeLinJni with the session ID and the duty ID
 * of the job at that position. It then removes the row from recruitmentAdapter right away.
 */
package com.beldelin.kkzhaoC.Activity;

import com.beldelin.kkzhaoC.bean.JobPosition;
import com.beldelin.kkzhaoC.jni.BeldeLinJni;
import com.beldelin.kkzhaoC.widget.SwipeMenu;
import com.beldelin.kkzhaoC.widget.SwipeMenuItemClickListener;

class RecruitmentSwipeItemClickListener implements SwipeMenuItemClickListener {
	final InRecruitActivityNew activity;

	RecruitmentSwipeItemClickListener(InRecruitActivityNew activity) {
		this.activity = activity;
	}

	@Override
	public void onMenuItemClick(int position, SwipeMenu menu, int index) {
		// The position is taken as the adapter index as given, without subtracting one.
		BeldeLinJni.getInstance().RJDelCorpJob(activity.sessionId,
				((JobPosition) activity.recruitmentAdapter.getItem(position)).getDutyID(), 0,
				"", 0);
		activity.recruitmentAdapter.removeItem(position);
	}
}
