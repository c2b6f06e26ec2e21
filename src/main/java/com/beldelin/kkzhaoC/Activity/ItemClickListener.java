/*
 * Opens JobInfoActivity1 for the tapped job in InRecruitActivity's list, passing the job, its
 * reward flag and its adapter index. It expects a result back under request code 1000.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.beldelin.kkzhaoC.bean.JobPosition;
import com.beldelin.kkzhaoC.utils.CommonUtils;

class ItemClickListener implements android.widget.AdapterView.OnItemClickListener {
	final InRecruitActivity activity;

	ItemClickListener(InRecruitActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(activity, JobInfoActivity1.class);

		// List positions run one ahead of adapter indexes here, e.g. row 1 reads item 0; the same
		// shifted index is sent as "position".
		JobPosition nowPosition = (JobPosition) activity.adapter
				.getItem(position - 1);

		if (nowPosition.getRewardFlag() == 1) {
			intent.putExtra("RewdFlag", true);
		} else {
			intent.putExtra("RewdFlag", false);
		}

		// Sets the corp ID to the current user ID on the adapter's own object before it goes into
		// the intent.
		nowPosition.setCorpID(CommonUtils.getUserId(activity.getApplicationContext()));
		intent.putExtra("JobPosition", nowPosition);
		intent.putExtra("position", position - 1);
		activity.startActivityForResult(intent, 1000);
	}
}
