/*
 * Opens CompanyRecordActivity for a tapped company row. It passes the row's UCID and portrait FID,
 * and adds the nickname only when it is non-empty.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.beldelin.kkzhaoC.bean.UCFollow;
import com.beldelin.kkzhaoC.utils.StringUtils;

class FansItemClickListener implements AdapterView.OnItemClickListener
{
	final FansActivity activity;
	FansItemClickListener(FansActivity activity)
	{
		this.activity = activity;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		// Subtracting one skips a leading header row, so a tap at list position 1 reads adapter
		// item 0.
		UCFollow follow = (UCFollow) activity.companyAdapter.getItem(position - 1);
		Intent intent = new Intent();
		intent.putExtra("CurrentCorpCorpid", follow.getUCID());
		
		if (!StringUtils.isEmpty(follow.getNickName()))
		{
			intent.putExtra("CurrentCorpNickName", follow.getNickName());
        }
		
		intent.putExtra("CurrentCorpHeadpictureFid", follow.getPortraitFID());
		intent.setClass(activity, CompanyRecordActivity.class);
		activity.startActivity(intent);
	}
}
