/*
 * Click handler that switches a staff member's account role between 1 and 0 and passes the new
 * value to DataManager.requestStaffAccRole with the login handle.
 */
package com.beldelin.kkzhaoC.adapter;

import android.view.View;
import android.view.View.OnClickListener;

import com.beldelin.kkzhaoC.bean.StaffListInfo;
import com.beldelin.kkzhaoC.login.LoginManager;
import com.beldelin.kkzhaoC.service.DataManager;

class StopUseListener implements OnClickListener {
	final StaffAdapter adapter;
	private final StaffListInfo staffInfo;
	private final StaffViewHolder holder;

	StopUseListener(StaffAdapter adapter, StaffListInfo staffInfo,
			StaffViewHolder holder) {
		super();
		this.adapter = adapter;
		this.staffInfo = staffInfo;
		this.holder = holder;
	}

	@Override
	public void onClick(View v) {
		int accRole = 0;
		int staffId = staffInfo.getStaffID();
		// Any role above 0, say 2, counts as active and becomes 0; 0 or below becomes 1. The
		// record changes and the adapter refreshes before the request is sent, so the row shows
		// the new state without waiting for it. The button is also relabelled directly through the
		// holder.
		if (staffInfo.getAccRole() > 0) {
			staffInfo.setAccRole(0);
			adapter.notifyDataSetChanged();
			holder.stopUseButton.setText("启用");
			accRole = 0;
		} else {
			staffInfo.setAccRole(1);
			adapter.notifyDataSetChanged();
			holder.stopUseButton.setText("停用");
			accRole = 1;
		}
		DataManager.getInstance().requestStaffAccRole(
				LoginManager.getInstance().getHandle(), staffId, accRole);
	}
}
