/*
 * Opens RecordPreviewActivity for the tapped talent, passing the talent's full name, UID and
 * portrait FID as extras.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.beldelin.kkzhaoC.bean.TalenInfo;

class TalenItemClickListener implements AdapterView.OnItemClickListener {

	final TalenAtctivity activity;

	TalenItemClickListener(TalenAtctivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The list position runs one ahead of the adapter index, so tapping row 3 reads adapter
		// item 2. The same item is fetched once for each extra.
		Intent intent = new Intent(activity, RecordPreviewActivity.class);
		intent.putExtra("CurrentUserNickName",
				((TalenInfo) activity.talentAdapter.getItem(position - 1))
						.getFullName());
		intent.putExtra("CurrentUcUcid",
				((TalenInfo) activity.talentAdapter.getItem(position - 1)).getUID());
		intent.putExtra("CurrentUserHeadpictureFid",
				((TalenInfo) activity.talentAdapter.getItem(position - 1))
						.getPortraitFID());
		activity.startActivity(intent);
	}

}
