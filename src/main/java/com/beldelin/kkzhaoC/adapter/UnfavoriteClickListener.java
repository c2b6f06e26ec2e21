/*
 * Sends an unfavourite request for the info item at position, removes the item from the list at
 * once and closes the dialog. UnfavoriteCallback only reports the server's result.
 */
package com.beldelin.kkzhaoC.adapter;

import android.view.View;

import com.beldelin.kkzhaoC.bean.Task;
import com.beldelin.kkzhaoC.service.BeldeLinService;
import com.beldelin.kkzhaoC.utils.Logger;

import java.util.HashMap;
import java.util.Map;

/**
 * 取消收藏
 */
class UnfavoriteClickListener implements View.OnClickListener {
	final InfoListAdapter adapter;
	private final int position;

	UnfavoriteClickListener(InfoListAdapter a, int p) {
		this.adapter = a;
		position = p;
	}

	public void onClick(View paramView) {
		Logger.log("BELDELIN", "mListData.size()为：" + adapter.items.size());
		Map<String, Object> param = new HashMap<String, Object>();
		// The Cid must be read before the item is removed a few lines below; otherwise the request
		// would name the item that shifts into its place.
		param.put("Cid", adapter.items.get(position).getCID());
		BeldeLinService.addCallbackTask(new Task(1002128, param),
				new UnfavoriteCallback(this));
		adapter.items.remove(position);
		adapter.notifyDataSetChanged();
		adapter.dialog.dismiss();
	}
}
