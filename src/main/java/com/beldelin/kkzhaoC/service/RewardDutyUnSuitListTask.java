/*
 * Runnable that requests a paged list under a reward job through RJGetRewardRecmdList. It adds the
 * fixed arguments 2 and 0 before the callback name RewardDutyUnSuitCommonListback.
 */
package com.beldelin.kkzhaoC.service;

import com.beldelin.kkzhaoC.jni.BeldeLinJni;

class RewardDutyUnSuitListTask implements Runnable {
	private final long handle;
	private final int localflag;
	/**
	 * When built by requestRewardDutyUnSuitList, this holds the job id, while dutyId and dutyState
	 * receive pageIndex and pageCount.
	 */
	private final int TrackingStatus;
	private final int dutyId;
	private final int dutyState;
	private final int bodyLen;
	final DataManager manager;

	RewardDutyUnSuitListTask(DataManager manager, long handle, int localflag,
			int TrackingStatus, int dutyId, int dutyState, int bodyLen) {
		this.manager = manager;
		this.handle = handle;
		this.localflag = localflag;
		this.TrackingStatus = TrackingStatus;
		this.dutyId = dutyId;
		this.dutyState = dutyState;
		this.bodyLen = bodyLen;
	}

	@Override
	public void run() {
		BeldeLinJni.getInstance().RJGetRewardRecmdList(handle, localflag,
				TrackingStatus, dutyId, dutyState, 2, 0,
				"RewardDutyUnSuitCommonListback", bodyLen);
	}

}
