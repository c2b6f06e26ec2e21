/*
 * Item click listener holding a NofitApplyReActivity; onItemClick has an empty body, so a tap on a
 * list row triggers nothing here.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;
import android.widget.AdapterView;

class IgnoreNofitApplyReItemClickListener implements AdapterView.OnItemClickListener {

	final NofitApplyReActivity activity;
	 IgnoreNofitApplyReItemClickListener(NofitApplyReActivity activity){
		this.activity = activity;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, final View view,
			int position, long id) {
	}
}
