/*
 * Handles the collect dialog's confirm button. It closes the dialog, stamps the item with the
 * adapter's company id and the current time, and sends it as JSON under "Media" in a server task
 * whose reply goes to CollectResultCallback.
 */
package com.beldelin.kkzhaoC.adapter;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.beldelin.kkzhaoC.Dialog.DialogBuilder;
import com.beldelin.kkzhaoC.bean.CorpMedia;
import com.beldelin.kkzhaoC.bean.Task;
import com.beldelin.kkzhaoC.service.BeldeLinService;

import java.util.HashMap;
import java.util.Map;

class CollectConfirmListener implements View.OnClickListener {
	final CompanyAudioAdapter adapter;
	private final DialogBuilder dialog;
	private final CorpMedia media;

	CollectConfirmListener(final CompanyAudioAdapter adapter, DialogBuilder dialog, final CorpMedia weal) {
		this.adapter=adapter;
		this.dialog = dialog;
		media = weal;
	}

	public void onClick(View v) {
		dialog.dismiss();
		
		Map<String,String> map=new HashMap<String,String>();
		// media is the list item itself, so the new id and time stay on the row's data.
		media.setObjID(adapter.companyId);
		// Seconds, by integer division: 1,500,123 ms becomes 1,500.
		media.setMTime(System.currentTimeMillis() / 1000);
		String jsonMedia = JSON.toJSONString(media);
		map.put("Media", jsonMedia);
		
		Task task = new Task(1002176, map);
		BeldeLinService.addCallbackTask(task, new CollectResultCallback(this));
	}

}
