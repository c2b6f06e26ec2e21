/*
 * Runnable that changes a staff account's role through the native StaffAccRole. It first logs the
 * handle, staff id and role, then passes a fixed 0 and the callback name StaffAccRoleBack.
 */
package com.beldelin.kkzhaoC.service;

import com.beldelin.kkzhaoC.jni.BeldeLinJni;
import com.beldelin.kkzhaoC.utils.Logger;

class StaffAccRoleTask implements Runnable {
	private final long handle;
	private final int localflag;
	private final int dutyState;
	private final int bodyLen;
	final DataManager manager;

	StaffAccRoleTask(DataManager manager, long handle, int staffId, int accrole,
			int bodyLen) {
		this.manager = manager;
		this.handle = handle;
		// localflag holds the staff id and dutyState holds the role value.
		this.localflag = staffId;
		this.dutyState = accrole;
		this.bodyLen = bodyLen;
	}

	@Override
	public void run() {
		Logger.log("DataManager", "停用帐号handle="+handle+"staffid="+localflag+"accrole="+dutyState);
		BeldeLinJni.getInstance().StaffAccRole(handle, localflag,
				dutyState, 0, "StaffAccRoleBack", bodyLen);

	}

}
