/*
 * Turns a tap on the talent pool list into an open RecordPreviewActivity for that row's talent,
 * reading rows from the activity's shared adapter.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.beldelin.kkzhaoC.bean.SaveTalenInfoList;

/** Opens the kept talent's page; list positions are one ahead of the adapter's (header row). */
class TalentPoolItemClickListener implements AdapterView.OnItemClickListener {
	final TalentPoolActivity activity;

	TalentPoolItemClickListener(TalentPoolActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Position 0 and any position past the adapter's count match no talent: with 3 items,
		// positions 1 to 3 open items 0 to 2.
		if (position < 1 || position > activity.adapter.getCount()) {
			return;
		}
		SaveTalenInfoList talent = activity.adapter.getItem(position - 1);
		Intent intent = new Intent(activity, RecordPreviewActivity.class);
		intent.putExtra("CurrentUcUcid", talent.getUID());
		intent.putExtra("CurrentUserNickName", talent.getFullName());
		intent.putExtra("CurrentUserHeadpictureFid", talent.getPortraitFID());
		activity.startActivity(intent);
	}
}
