/*
 * Opens RecordPreviewActivity for a tapped person row, passing its UCID, nickname and portrait
 * FID. This happens only when the UCID is above 2000 and at most 600000000. For example, 2000 does
 * nothing, while 2001 and 600000000 open the preview.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.beldelin.kkzhaoC.bean.UCFollow;

class FansRecordItemClickListener implements AdapterView.OnItemClickListener
{
	final FansActivity activity;
	FansRecordItemClickListener(FansActivity activity)
	{
		this.activity = activity;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		// Skips a leading header row, so list position 1 maps to adapter item 0.
		position -= 1;
		// only user accounts inside this id range open the record preview
		if (600000000L>=((UCFollow)activity.personAdapter.getItem(position)).getUCID()&&((UCFollow)activity.personAdapter.getItem(position)).getUCID()>2000L)
		{
			Intent intent = new Intent(activity, RecordPreviewActivity.class);
			intent.putExtra("CurrentUcUcid", ((UCFollow)activity.personAdapter.getItem(position)).getUCID());
			intent.putExtra("CurrentUserNickName", ((UCFollow)activity.personAdapter.getItem(position)).getNickName());
			intent.putExtra("CurrentUserHeadpictureFid", ((UCFollow)activity.personAdapter.getItem(position)).getPortraitFID());
			activity.startActivity(intent);
		}
	}
}
