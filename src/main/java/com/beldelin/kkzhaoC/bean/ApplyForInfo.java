package com.beldelin.kkzhaoC.bean;

import java.io.Serializable;

/**
 * Groups a title string with four int values under plain accessors; the ints start at 0 and the
 * title at null, so an unset field and a stored 0 look the same to a reader.
 */
public class ApplyForInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	private String dutyTitle;
	private int dutyID;
	private int dutyState;
	private int unreadApply;
	/**
	 * isUrgent is an int, not a boolean, so any int value is accepted and stored as given.
	 */
	private int isUrgent;
	
	
	public int getDutyID() {
		return dutyID;
	}
	public int getDutyState() {
		return dutyState;
	}
	public String getDutyTitle() {
		return dutyTitle;
	}
	public int getIsUrgent() {
		return isUrgent;
	}
	public int getUnreadApply() {
		return unreadApply;
	}
	public void setDutyID(int dutyID) {
		this.dutyID = dutyID;
	}
	public void setDutyState(int dutyState) {
		this.dutyState = dutyState;
	}
	public void setDutyTitle(String dutyTitle) {
		this.dutyTitle = dutyTitle;
	}
	public void setIsUrgent(int isUrgent) {
		this.isUrgent = isUrgent;
	}
	public void setUnreadApply(int unreadApply) {
		this.unreadApply = unreadApply;
	}
	
}
