package com.beldelin.kkzhaoC.bean;

import java.io.Serializable;

/**
 * Holds a corpID and a dutyID. Both read as 0 until set.
 */
public class JobApply implements Serializable{
	private long corpID;
	private int dutyID;

	/**
	 * @return the corpID
	 */
	public long getCorpID() {
		return corpID;
	}

	/**
	 * @return the dutyID
	 */
	public int getDutyID() {
		return dutyID;
	}

	/**
	 * @param corpID the corpID to set
	 */
	public void setCorpID( long corpID) {
		this.corpID =corpID;
	}

	/**
	 * @param dutyID the dutyID to set
	 */
	public void setDutyID( int dutyID) {
		this.dutyID =dutyID;
	}
}
