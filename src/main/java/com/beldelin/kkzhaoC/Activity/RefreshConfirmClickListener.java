/*
 * Confirms a job-list refresh. It shows the activity's progressDialog, which outside touches
 * cannot cancel. It then sends an UpdateJobList with update type 0, serialised to JSON by
 * fastjson, through DataManager.updateJoblist with the session ID. Finally it dismisses
 * activity.dialog.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.beldelin.kkzhaoC.bean.UpdateJobList;
import com.beldelin.kkzhaoC.service.DataManager;

class RefreshConfirmClickListener implements View.OnClickListener {
	final InRecruitActivityNew activity;

	RefreshConfirmClickListener(InRecruitActivityNew activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.progressDialog.setMessage("正在刷新...");
		activity.progressDialog.setCanceledOnTouchOutside(false);
		activity.progressDialog.show();
		UpdateJobList updateJobList = new UpdateJobList();
		updateJobList.setUpdateType(0);
		String msg = JSON.toJSONString(updateJobList);
		DataManager.getInstance().updateJoblist(activity.sessionId, msg);
		activity.dialog.dismiss();
	}
}
