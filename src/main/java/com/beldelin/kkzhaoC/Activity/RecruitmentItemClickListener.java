/*
 * Opens JobInfoActivity1 for a tapped job in InRecruitActivityNew's recruitment list. It sends the
 * JobPosition, a RewdFlag that is true only for reward flag 1, and the adapter index, and waits
 * for a result under request code 1000.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.beldelin.kkzhaoC.bean.JobPosition;
import com.beldelin.kkzhaoC.utils.CommonUtils;

class RecruitmentItemClickListener implements android.widget.AdapterView.OnItemClickListener {
	final InRecruitActivityNew activity;

	RecruitmentItemClickListener(InRecruitActivityNew activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(activity, JobInfoActivity1.class);

		// The adapter index is the row position minus one, e.g. row 1 reads item 0.
		JobPosition nowPosition = (JobPosition) activity.recruitmentAdapter
				.getItem(position - 1);

		if (nowPosition.getRewardFlag() == 1) {
			intent.putExtra("RewdFlag", true);
		} else {
			intent.putExtra("RewdFlag", false);
		}

		// Stamps the current user ID onto the adapter's own JobPosition before sending it.
		nowPosition.setCorpID(CommonUtils.getUserId(activity.getApplicationContext()));
		intent.putExtra("JobPosition", nowPosition);
		intent.putExtra("position", position - 1);
		activity.startActivityForResult(intent, 1000);
	}
}
