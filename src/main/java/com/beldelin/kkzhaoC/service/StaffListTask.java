/*
 * Runnable that requests the staff list through the native StaffList, passing three ints, a fixed
 * 0, and the callback name StaffListBack with its byte length. The fields receive the caller's
 * localFlag, localflag and dutyState, in that order.
 */
package com.beldelin.kkzhaoC.service;

import com.beldelin.kkzhaoC.jni.BeldeLinJni;

class StaffListTask implements Runnable {
	private final long handle;
	private final int localflag;
	private final int dutyState;
	private final int localFlag;
	private final int bodyLen;
	final DataManager manager;

	StaffListTask(DataManager manager, long handle, int localflag,
			int dutyState, int localFlag, int bodyLen) {
		this.manager = manager;
		this.handle = handle;
		this.localflag = localflag;
		this.dutyState = dutyState;
		this.localFlag = localFlag;
		this.bodyLen = bodyLen;
	}

	@Override
	public void run() {
		BeldeLinJni.getInstance().StaffList(handle, localflag, dutyState,
				localFlag, 0, "StaffListBack", bodyLen);
	}

}
