/*
 * Opens a download popup for the current interview's CV file. The popup is centred on the clicked
 * view and labelled from the name and suffix.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.Gravity;
import android.view.View;

import com.beldelin.kkzhaoC.widget.DownloadPopupWindow;

class ResumeShareClickListener implements View.OnClickListener {
	private final String name;
	private final String suffix;
	final InterviewerDetailsActivity activity;

	ResumeShareClickListener(InterviewerDetailsActivity activity, String name, String suffix) {
		this.activity = activity;
		this.name = name;
		this.suffix = suffix;
	}

	@Override
	public void onClick(View v) {
		DownloadPopupWindow downloadPopup = new DownloadPopupWindow(activity);
		downloadPopup.setFileId(activity.interViewInfo.getCVFID());
		// For example, name "X" with suffix ".doc" gives "X的简历.doc"; a null name becomes "null"
		// through String.valueOf.
		downloadPopup.setDisplayName(new StringBuilder(String.valueOf(name)).append("的简历").append(suffix).toString());
		downloadPopup.showAtLocation(v, Gravity.CENTER, 0, 0);
	}
}
