/*
 * Runnable that requests the talent list through the native TalentList with three ints, a fixed 0
 * and the callback name TalentListBack. requestTalentList fills localflag, dutyState and localFlag
 * with its own localFlag, localflag and dutyState.
 */
package com.beldelin.kkzhaoC.service;

import com.beldelin.kkzhaoC.jni.BeldeLinJni;

class TalentListTask implements Runnable {
	private final long handle;
	private final int localflag;
	private final int dutyState;
	private final int localFlag;
	private final int bodyLen;
	final DataManager manager;

	TalentListTask(DataManager manager, long handle, int localflag,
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
		BeldeLinJni.getInstance().TalentList(handle, localflag, dutyState,
				localFlag, 0, "TalentListBack", bodyLen);
	}

}
