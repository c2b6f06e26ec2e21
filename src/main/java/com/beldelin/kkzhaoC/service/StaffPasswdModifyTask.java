/*
 * Runnable that resets a staff member's password through the native StaffPasswdModify. It logs the
 * handle and staff id but not the password, then passes a fixed 0 and the callback name
 * StaffPasswdModifyBack.
 */
package com.beldelin.kkzhaoC.service;

import com.beldelin.kkzhaoC.jni.BeldeLinJni;
import com.beldelin.kkzhaoC.utils.Logger;

class StaffPasswdModifyTask implements Runnable {
	private final long handle;
	private final int localflag;
	/**
	 * Holds the passwd string from modifyStaffPasswd, while localflag holds the staff id.
	 */
	private final String dutyState;
	private final int localFlag;
	private final int bodyLen;
	final DataManager manager;

	StaffPasswdModifyTask(DataManager manager, long handle, int localflag,
			String dutyState, int localFlag, int bodyLen) {
		this.manager = manager;
		this.handle = handle;
		this.localflag = localflag;
		this.dutyState = dutyState;
		this.localFlag = localFlag;
		this.bodyLen = bodyLen;
	}

	@Override
	public void run() {
		Logger.log("DataManager", "重置密码handle="+handle+"staffid="+localflag);
		BeldeLinJni.getInstance().StaffPasswdModify(handle, localflag,
				dutyState, localFlag, 0, "StaffPasswdModifyBack", bodyLen);

	}

}
