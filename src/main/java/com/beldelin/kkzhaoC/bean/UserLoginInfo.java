package com.beldelin.kkzhaoC.bean;

/**
 * Reply of a successful UserLogin: the company's id and, for a staff login, the staff id.
 */
public class UserLoginInfo {
	private long CorpID;
	private int StaffID;

	public long getCorpID() {
		return CorpID;
	}

	public void setCorpID(long corpID) {
		CorpID = corpID;
	}

	public int getStaffID() {
		return StaffID;
	}

	public void setStaffID(int staffID) {
		StaffID = staffID;
	}
}
