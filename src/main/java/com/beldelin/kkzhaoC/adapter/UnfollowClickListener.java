/*
 * On click, queues service task 1002133 for the item's UCID with UnfollowCallback as the receiver,
 * then closes the adapter's popup dialog.
 */
package com.beldelin.kkzhaoC.adapter;

import android.view.View;

import com.beldelin.kkzhaoC.bean.Task;
import com.beldelin.kkzhaoC.service.BeldeLinService;

import java.util.HashMap;
import java.util.Map;

class UnfollowClickListener implements View.OnClickListener {

	final InfoFlowAdapter adapter;
	
    private final int position;
    
	UnfollowClickListener(InfoFlowAdapter adapter, int position) {
		super();
		this.adapter = adapter;
		this.position = position;
	}
	
	@Override
	public void onClick(View v) {
		Map<String, Object> param = new HashMap<String, Object>();
		param.put("Ucid", adapter.feedItems.get(position).getUCID());
		// AppUIid is the hash code of the current time's decimal string, so it varies per click
		// but is an int, not a timestamp.
		param.put("AppUIid", String.valueOf(System.currentTimeMillis()).hashCode());
		
		BeldeLinService.addCallbackTask(new Task(1002133, param), new UnfollowCallback(this));
		
		adapter.popupDialog.dismiss();
	}
}
