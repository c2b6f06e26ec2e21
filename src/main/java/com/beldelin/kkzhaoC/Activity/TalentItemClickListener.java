/*
 * Links the results list to RecordPreviewActivity, copying three fields of the tapped result into
 * its extras.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.beldelin.kkzhaoC.bean.SearchTalenListInfo;

/**
 * Opens the picked search result's page. List positions are one ahead of adapter items (the
 * list's header row).
 */
class TalentItemClickListener implements AdapterView.OnItemClickListener {

	final TalenSearchListActivity activity;

	TalentItemClickListener(TalenSearchListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Position 0 is the header row; with 5 items, positions 1 to 5 pass and 6 or more return.
		if (position < 1 || position > activity.talentAdapter.getCount()) {
			return;
		}
		// E.g. position 3 reads adapter item 2.
		SearchTalenListInfo info = activity.talentAdapter.getItem(position - 1);
		Intent intent = new Intent(activity, RecordPreviewActivity.class);
		intent.putExtra("CurrentUserNickName", info.getFullName());
		intent.putExtra("CurrentUcUcid", info.getUID());
		intent.putExtra("CurrentUserHeadpictureFid", info.getPortraitFID());
		activity.startActivity(intent);
	}
}
