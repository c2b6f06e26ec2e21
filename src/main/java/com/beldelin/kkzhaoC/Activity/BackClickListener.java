/*
 * One listener serves two screens: whichever constructor ran leaves the other activity field null,
 * and onClick picks its path by testing mChatPicActivity, so the InRecruitActivityNew path relies
 * on activity being non-null.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;

import com.beldelin.kkzhaoC.service.DataManager;

/**
 * Back from the chat picture, or, for InRecruitActivityNew, unregisters this activity's callback
 * 16 before finishing.
 */
class BackClickListener implements View.OnClickListener {
    final ChatPicActivity mChatPicActivity;
	final InRecruitActivityNew activity;

    BackClickListener(ChatPicActivity chatPicActivity) {
        this.mChatPicActivity = chatPicActivity;
		this.activity = null;
    }

	BackClickListener(InRecruitActivityNew activity) {
		this.mChatPicActivity = null;
		this.activity = activity;
	}

    @Override
    public void onClick(View view) {
		if (mChatPicActivity != null) {
        mChatPicActivity.onBackPressed();
			return;
		}
		// The activity is removed from DataManager under key 16 before finish, so it is no longer
		// registered once it closes.
		DataManager.getInstance().unregisterCallback(16,
				activity);
		activity.finish();
    }
}
