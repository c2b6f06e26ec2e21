/*
 * Opens the record preview for one talent entry. The talent's full name, UID and portrait FID are
 * passed as intent extras.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.view.View;

import com.beldelin.kkzhaoC.bean.SearchTalenListInfo;
import com.beldelin.kkzhaoC.utils.Logger;

class InterviewerPreviewClickListener implements View.OnClickListener {
	private final SearchTalenListInfo talent;
	final InterviewerDetailsActivity activity;

	InterviewerPreviewClickListener(InterviewerDetailsActivity activity, SearchTalenListInfo talent) {
		this.activity = activity;
		this.talent = talent;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, RecordPreviewActivity.class);
		intent.putExtra("CurrentUserNickName", talent.getFullName());
		// The logged ObjUID comes from the activity's interview record, while the UID passed as an
		// extra comes from talent.
		Logger.info("InterviewerDetailsActivity", "mInterViewInfo.getObjUID()=" + activity.interViewInfo.getObjUID());
		intent.putExtra("CurrentUcUcid", talent.getUID());
		intent.putExtra("CurrentUserHeadpictureFid", talent.getPortraitFID());
		activity.startActivity(intent);
	}
}
