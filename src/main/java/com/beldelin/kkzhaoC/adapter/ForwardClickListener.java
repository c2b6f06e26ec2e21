/*
 * Closes the dialog and sends a forward request for the info item at position. ForwardCallback
 * shows the result as a toast, and the list itself is not changed.
 */
package com.beldelin.kkzhaoC.adapter;

import android.view.View;

import com.beldelin.kkzhaoC.Dialog.DialogBuilder;
import com.beldelin.kkzhaoC.bean.Task;
import com.beldelin.kkzhaoC.service.BeldeLinService;

import java.util.HashMap;
import java.util.Map;

/**
 * 转载
 */
class ForwardClickListener implements View.OnClickListener {

	InfoListAdapter adapter;

	private final int position;
	private final DialogBuilder dialog;

	ForwardClickListener(InfoListAdapter a, DialogBuilder d, int p) {
		this.adapter = a;
		dialog = d;
		position = p;
	}

	public void onClick(View paramView) {
		dialog.dismiss();
		Map<String, Object> param = new HashMap<String, Object>();
		// Only the item's Cid goes into the request, and position must still index that item when
		// the click happens.
		param.put("Cid", adapter.items.get(position).getCID());
		BeldeLinService.addCallbackTask(new Task(1002147, param),
				new ForwardCallback(this));
	}
}
