/*
 * Confirm button of the unfollow dialog. It closes the dialog, then queues task 1002133 with the
 * company id under key Ucid and routes the reply to a CancelFollowCallback built on this listener.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;

import com.beldelin.kkzhaoC.Dialog.DialogBuilder;
import com.beldelin.kkzhaoC.bean.Task;
import com.beldelin.kkzhaoC.service.BeldeLinService;

import java.util.HashMap;

class CancelFollowClickListener implements View.OnClickListener {

	final CompanyRecordActivity activity;
	
	private final DialogBuilder dialog;
	
	CancelFollowClickListener(CompanyRecordActivity activity, DialogBuilder dialog) {
		this.activity = activity;
		
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		
		// Closed before the request is queued, so the dialog disappears whatever the reply turns
		// out to be.
		dialog.dismiss();

		HashMap<String, Object> maps = new HashMap<String, Object>();
		// The activity's corpInfo must already be loaded, because its corpid is read here.
		maps.put("Ucid", activity.corpInfo.getCorpid());

		BeldeLinService.addCallbackTask(new Task(1002133,
				maps), new CancelFollowCallback(this));
		
	}

	
}
