/*
 * Deletes a job posting from its swipe menu: it reads the JobPosition at the row, asks the
 * BeldeLinJni layer to delete its duty ID for the session, then removes the row from the adapter.
 */
package com.beldelin.kkzhaoC.Activity;

import com.beldelin.kkzhaoC.bean.JobPosition;
import com.beldelin.kkzhaoC.jni.BeldeLinJni;
import com.beldelin.kkzhaoC.widget.SwipeMenu;
import com.beldelin.kkzhaoC.widget.SwipeMenuItemClickListener;

class DeleteJobItemListener implements SwipeMenuItemClickListener {
    final InRecruitActivity activity;

    DeleteJobItemListener(InRecruitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMenuItemClick(int position, SwipeMenu menu, int index) {
        JobPosition entry = (JobPosition) activity.adapter.getItem(position);
        BeldeLinJni.getInstance().RJDelCorpJob(activity.sessionId, entry.getDutyID(), 0, "", 0);
        activity.adapter.removeItem(position);
    }
}
