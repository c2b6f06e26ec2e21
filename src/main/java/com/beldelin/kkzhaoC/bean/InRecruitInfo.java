/*
 * Describes one posting with its id, title, state, reward settings and dates. All are plain
 * fields, set and read through accessors without validation.
 */
package com.beldelin.kkzhaoC.bean;

import java.io.Serializable;

public class InRecruitInfo implements Serializable{
	private static final long serialVersionUID = 1L;
	private int dutyID;
	private String dutyTitle;
	/**
	 * rewardFlag, rewardFee and the two reward bounds are independent fields. Nothing here checks
	 * that rewardBgn precedes rewardEnd, or that a fee is set when the flag is.
	 */
	private int rewardFlag;
	private int rewardFee;
	private long rewardBgn;
	private long rewardEnd;
	private int dutyState;
	private long updateDate;
	private long issueDate;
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
	/**
	 * The getter is named getIsUrgent on an int, so introspection exposes it as the property
	 * isUrgent, not as a boolean is-getter.
	 */
	public int getIsUrgent() {
		return isUrgent;
	}
	public long getIssueDate() {
		return issueDate;
	}
	public long getRewardBgn() {
		return rewardBgn;
	}
	public long getRewardEnd() {
		return rewardEnd;
	}
	public int getRewardFee() {
		return rewardFee;
	}
	public int getRewardFlag() {
		return rewardFlag;
	}
	public long getUpdateDate() {
		return updateDate;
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
	public void setIssueDate(long issueDate) {
		this.issueDate = issueDate;
	}
	public void setRewardBgn(long rewardBgn) {
		this.rewardBgn = rewardBgn;
	}
	public void setRewardEnd(long rewardEnd) {
		this.rewardEnd = rewardEnd;
	}
	public void setRewardFee(int rewardFee) {
		this.rewardFee = rewardFee;
	}
	public void setRewardFlag(int rewardFlag) {
		this.rewardFlag = rewardFlag;
	}
	public void setUpdateDate(long updateDate) {
		this.updateDate = updateDate;
	}
	
	
}
