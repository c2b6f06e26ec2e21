/*
 * Runnable that calls the native SaveTalenList with three ints, a fixed 0 and the callback name
 * SaveTalenListBack. When built by requestSaveTalentList, its fields receive that method's
 * localFlag, localflag and dutyState, in that order.
 */
package com.beldelin.kkzhaoC.service;

import com.beldelin.kkzhaoC.jni.BeldeLinJni;

class SaveTalenListTask implements Runnable {
	private final long handle;
	private final int localflag;
	private final int dutyState;
	private final int localFlag;
	private final int bodyLen;
	final DataManager manager;

	SaveTalenListTask(DataManager manager, long handle, int localflag,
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
		BeldeLinJni.getInstance().SaveTalenList(handle, localflag, dutyState,
				localFlag, 0, "SaveTalenListBack", bodyLen);
	}

}
