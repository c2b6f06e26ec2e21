/*
 * Confirm button of the delete dialog. It closes the dialog, removes the row from the adapter's
 * list at once, then sends the item's FID under "MediaFid" in a server task whose reply
 * DocDeleteResultCallback reports.
 */
package com.beldelin.kkzhaoC.adapter;

import android.view.View;

import com.beldelin.kkzhaoC.Dialog.DialogBuilder;
import com.beldelin.kkzhaoC.bean.CorpMedia;
import com.beldelin.kkzhaoC.bean.Task;
import com.beldelin.kkzhaoC.service.BeldeLinService;
import com.beldelin.kkzhaoC.utils.Logger;

import java.util.HashMap;
import java.util.Map;

class DocDeleteConfirmListener implements View.OnClickListener {
	private final DialogBuilder dialog;
	final CompanyAudioAdapter adapter;
	private final CorpMedia media;
	private final int position;

	DocDeleteConfirmListener(final CompanyAudioAdapter adapter,DialogBuilder dialog, final CorpMedia weal, final int positon) {
		this.adapter=adapter;
		this.dialog = dialog;
		media = weal;
		this.position = positon;
	}

	public void onClick(View v) {
		dialog.dismiss();
		Map<String,String> map=new HashMap<String,String>();
		map.put("MediaFid", media.getFID());
		Logger.log("BELDELIN", "删除文件的fid corpMedia.getFID():"+media.getFID());
		// The row goes before any reply arrives, and the result callback only shows a toast, so
		// the row stays removed even when the server reports failure.
		adapter.items.remove(position);
		adapter.notifyDataSetChanged();
		Task task = new Task(1002172, map);
		BeldeLinService.addCallbackTask(task, new DocDeleteResultCallback(this));
	}

}
