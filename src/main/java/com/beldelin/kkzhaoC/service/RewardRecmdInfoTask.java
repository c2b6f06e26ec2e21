/*
 * Runnable that requests one reward recommendation record through RJGetRewardRecmdInfo. It passes
 * the handle, a long id, an int id, and the callback name RewardRecmdInfoBack with that name's
 * byte length.
 */
package com.beldelin.kkzhaoC.service;

import com.beldelin.kkzhaoC.jni.BeldeLinJni;

class RewardRecmdInfoTask implements Runnable {
	private final long handle;
	private final long jobId;
	private final int dutyId;
	private final int bodyLen;
	final DataManager manager;

	RewardRecmdInfoTask(DataManager manager, long handler, long jobID,
			int dutyID, int bodyLen) {
		this.manager = manager;
		this.handle = handler;
		this.jobId = jobID;
		this.dutyId = dutyID;
		this.bodyLen = bodyLen;
	}

	@Override
	public void run() {
		BeldeLinJni.getInstance().RJGetRewardRecmdInfo(
				handle, jobId,dutyId, "RewardRecmdInfoBack", bodyLen);
	}

}
