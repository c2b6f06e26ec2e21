/*
 * On click, queues service task 1002127 with the item's Cid, lets CollectCallback handle the
 * reply, and closes the adapter's popup without waiting for that reply.
 */
package com.beldelin.kkzhaoC.adapter;

import android.view.View;

import com.beldelin.kkzhaoC.bean.Task;
import com.beldelin.kkzhaoC.service.BeldeLinService;

import java.util.HashMap;
import java.util.Map;

class CollectClickListener implements View.OnClickListener {

	final InfoFlowAdapter adapter;
	
    private final int position;

	CollectClickListener(InfoFlowAdapter adapter, int position) {
		super();
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		Map<String, Object> param = new HashMap<String, Object>();
		// The Cid is read at click time from the position captured when the listener was built.
		param.put("Cid", adapter.feedItems.get(position).getCID());
		
		BeldeLinService.addCallbackTask(new Task(1002127, param), new CollectCallback(this));
		
		adapter.popupDialog.dismiss();
	}
}
