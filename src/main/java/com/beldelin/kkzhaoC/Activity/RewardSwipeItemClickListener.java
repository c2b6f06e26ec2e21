/*
 * On a swipe-menu tap, calls BeldeLinJni.RJDelCorpJob with the session ID and the duty ID of
 * rewardAdapter's item at that position. It then drops the row from the adapter without waiting
 * for a reply.
 */
package com.beldelin.kkzhaoC.Activity;

import com.beldelin.kkzhaoC.bean.JobPosition;
import com.beldelin.kkzhaoC.jni.BeldeLinJni;
import com.beldelin.kkzhaoC.widget.SwipeMenu;
import com.beldelin.kkzhaoC.widget.SwipeMenuItemClickListener;

class RewardSwipeItemClickListener implements SwipeMenuItemClickListener {
	final InRecruitActivityNew activity;

	RewardSwipeItemClickListener(InRecruitActivityNew activity) {
		this.activity = activity;
	}

	@Override
	public void onMenuItemClick(int position, SwipeMenu menu, int index) {
		// The position is used unshifted, unlike the minus one in RewardItemClickListener.
		BeldeLinJni.getInstance().RJDelCorpJob(activity.sessionId,
				((JobPosition) activity.rewardAdapter.getItem(position)).getDutyID(), 0,
				"", 0);
		activity.rewardAdapter.removeItem(position);
	}
}
