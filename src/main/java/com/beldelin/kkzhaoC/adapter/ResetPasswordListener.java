/*
 * Click handler for a staff row's reset button. It asks DataManager to set that staff member's
 * password to a fixed value, using the current login handle and the staff id captured when the row
 * was bound. It does not touch the row's views or the adapter.
 */
package com.beldelin.kkzhaoC.adapter;

import android.view.View;
import android.view.View.OnClickListener;

import com.beldelin.kkzhaoC.bean.StaffListInfo;
import com.beldelin.kkzhaoC.login.LoginManager;
import com.beldelin.kkzhaoC.service.DataManager;

class ResetPasswordListener implements OnClickListener {
	final StaffAdapter adapter;
	private final StaffListInfo staffInfo;

	ResetPasswordListener(StaffAdapter adapter, StaffListInfo staffInfo) {
		super();
		this.adapter = adapter;
		this.staffInfo = staffInfo;
	}

	@Override
	public void onClick(View v) {
		int staffId = staffInfo.getStaffID();
		// 重置为默认密码
		DataManager.getInstance().modifyStaffPasswd(
				LoginManager.getInstance().getHandle(), staffId, "123456", 0);
	}
}
