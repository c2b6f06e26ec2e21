/*
 * Opens JobInfoActivity1 for a tapped job in InRecruitActivityNew's not-released list, passing the
 * job, a RewdFlag true only when getRewardFlag is 1, and its adapter index. A result is expected
 * under request code 1000.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.beldelin.kkzhaoC.bean.JobPosition;
import com.beldelin.kkzhaoC.utils.CommonUtils;

class NotReleaseItemClickListener implements android.widget.AdapterView.OnItemClickListener {
	final InRecruitActivityNew activity;

	NotReleaseItemClickListener(InRecruitActivityNew activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(activity, JobInfoActivity1.class);
		// Adapter index is the list position minus one, e.g. row 3 reads item 2.
		JobPosition nowPosition = (JobPosition) activity.notReleaseAdapter
				.getItem(position - 1);

		if (nowPosition.getRewardFlag() == 1)
			intent.putExtra("RewdFlag", true);
		else
			intent.putExtra("RewdFlag", false);
		// Writes the current user ID into the adapter's own JobPosition before it is put in the
		// intent.
		nowPosition.setCorpID(CommonUtils.getUserId(activity.getApplicationContext()));
		intent.putExtra("JobPosition", nowPosition);
		intent.putExtra("position", position - 1);
		activity.startActivityForResult(intent, 1000);
	}
}
