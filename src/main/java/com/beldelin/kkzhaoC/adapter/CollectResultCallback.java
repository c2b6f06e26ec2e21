/*
 * Reports the outcome of the collect request as a toast, using the adapter context it reaches
 * through the confirm listener.
 */
package com.beldelin.kkzhaoC.adapter;

import android.widget.Toast;

import com.beldelin.kkzhaoC.service.ReplyCallback;
import com.beldelin.kkzhaoC.utils.StringUtils;

class CollectResultCallback implements ReplyCallback {
	final CollectConfirmListener confirm;
	
	CollectResultCallback(final CollectConfirmListener confirm){
		this.confirm=confirm;
	}
	
	@Override
	public void onReply(int statusCode, String info, int seq) {
		// A negative status or an empty reply both count as failure.
		if (statusCode < 0 || StringUtils.isEmpty(info)) {
			Toast.makeText(confirm.adapter.context, "转藏失败", 2000).show();
		} else {
			Toast.makeText(confirm.adapter.context, "转藏成功", 2000).show();
		}
	}

}
