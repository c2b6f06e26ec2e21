/*
 * On click, closes the dialog it was built with and queues service task 1002147 carrying the
 * item's Cid. FeedForwardCallback receives the reply.
 */
package com.beldelin.kkzhaoC.adapter;

import android.view.View;

import com.beldelin.kkzhaoC.Dialog.DialogBuilder;
import com.beldelin.kkzhaoC.bean.Task;
import com.beldelin.kkzhaoC.service.BeldeLinService;

import java.util.HashMap;
import java.util.Map;

class FeedForwardClickListener implements View.OnClickListener {

	final InfoFlowAdapter adapter;
	
    private final DialogBuilder dialog;

    private final int position;

	FeedForwardClickListener(InfoFlowAdapter adapter, DialogBuilder dialog, int position) {
		super();
		this.adapter = adapter;
		this.dialog = dialog;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// The dialog closes before the request is queued. FeedForwardCallback shows the outcome
		// later.
		dialog.dismiss();
		
		Map<String, Object> param = new HashMap<String, Object>();
		// The item is looked up by the position captured at construction, so the list must still
		// hold that index when the click arrives.
		param.put("Cid", adapter.feedItems.get(position).getCID());
		
		BeldeLinService.addCallbackTask(new Task(1002147, param), new FeedForwardCallback(this));
	}
}
