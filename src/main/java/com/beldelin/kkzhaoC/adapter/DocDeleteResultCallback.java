/*
 * Shows, as a toast on the adapter's context, whether the server accepted the delete request.
 */
package com.beldelin.kkzhaoC.adapter;

import android.widget.Toast;

import com.beldelin.kkzhaoC.service.ReplyCallback;
import com.beldelin.kkzhaoC.utils.StringUtils;

class DocDeleteResultCallback implements ReplyCallback {
	final DocDeleteConfirmListener confirm;
	
	DocDeleteResultCallback(final DocDeleteConfirmListener confirm){
		this.confirm=confirm;
	}
	
	@Override
	public void onReply(int statusCode, String info, int seq) {
		// Failure means a negative status or an empty reply; either way the list is left as it is.
		if (statusCode < 0 || StringUtils.isEmpty(info)) {
			Toast.makeText(confirm.adapter.context, "刪除文档失败", 2000).show();
		} else {
			Toast.makeText(confirm.adapter.context, "刪除文档成功", 2000).show();
		}

	}

}
