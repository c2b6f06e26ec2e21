/*
 * Runnable that asks the native layer for a list of followed companies through GetCorpFollowList.
 * It differs from GetPersonFollowListTask only in its callback name, GetCompanyFollowListBack.
 */
package com.beldelin.kkzhaoC.service;

import com.beldelin.kkzhaoC.jni.BeldeLinJni;

class GetCompanyFollowListTask implements Runnable {
	private final long handle;
	private final int localflag;
	/**
	 * Receives startIndex from requestCompanyFollowList, while the localFlag field below receives
	 * getNum.
	 */
	private final int dutyState;
	private final int localFlag;
	private final int followType;
	private final int followStatus;
	private final int bodyLen;
	final DataManager manager;

	GetCompanyFollowListTask(DataManager manager, long handle, int localflag, int dutyState, int localFlag, int followType, int followStatus, int bodyLen) {
		this.manager = manager;
		this.handle = handle;
		this.localflag = localflag;
		this.dutyState = dutyState;
		this.localFlag =localFlag;
		this.followType = followType;
		this.followStatus = followStatus;
		this.bodyLen = bodyLen;
	}

	@Override
	public void run() {
		BeldeLinJni.getInstance().GetCorpFollowList(handle, localflag, dutyState, localFlag, followType, followStatus, 0, "GetCompanyFollowListBack", bodyLen);
	}

}
