/*
 * Item click listener holding an NFitApplyActivity; onItemClick has an empty body, so a tap on a
 * list row triggers nothing here.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;
import android.widget.AdapterView;

//忽略查看
class IgnoreNFitItemClickListener implements AdapterView.OnItemClickListener {
	final NFitApplyActivity activity;
	 IgnoreNFitItemClickListener(NFitApplyActivity activity){
		this.activity = activity;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, final View view,
			int position, long id) {
	}
}
