/*
 * On click, removes the item from the list and refreshes first. It then queues service task
 * 1002126 with the item's Cid and closes the popup; DeleteCallback reports the reply.
 */
package com.beldelin.kkzhaoC.adapter;

import android.view.View;

import com.beldelin.kkzhaoC.bean.Task;
import com.beldelin.kkzhaoC.service.BeldeLinService;

import java.util.HashMap;
import java.util.Map;

class DeletePostClickListener implements View.OnClickListener {
	
	final InfoFlowAdapter adapter;
	
    private final int position;

	DeletePostClickListener(InfoFlowAdapter adapter, int position) {
		super();
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		Map<String, Object> param = new HashMap<String, Object>();
		// The Cid has to be read before the removal, because afterwards the same position holds
		// the next item.
		param.put("Cid", adapter.feedItems.get(position).getCID());
		
		adapter.feedItems.remove(position);
		adapter.notifyDataSetChanged();
		
		BeldeLinService.addCallbackTask(new Task(1002126, param), new DeleteCallback(this));
		
		adapter.popupDialog.dismiss();
	}
}
