package com.beldelin.kkzhaoC.bean;

/**
 * Body of a job list date refresh: update type 0 refreshes all of the company's positions.
 */
public class UpdateJobList {
	private int updateType;

	public int getUpdateType() {
		return updateType;
	}

	public void setUpdateType(int updateType) {
		this.updateType = updateType;
	}
}
