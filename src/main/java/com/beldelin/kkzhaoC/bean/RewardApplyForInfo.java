/*
 * Carries one record of counters, flags and times as plain mutable fields, each with one getter
 * and setter and no checks. Unset values read as 0 or null. The serialized form is pinned to
 * version 1L, so fields added later arrive as 0 when older streams are read.
 */
package com.beldelin.kkzhaoC.bean;

import java.io.Serializable;

public class RewardApplyForInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * These eleven values are all ints, including isUrgent, which holds a number rather than a
	 * boolean. Each reads 0 until set, and any int, negative ones included, is accepted.
	 */
	private int dutyID, dutyState, applyCount, rewardFlag,  rewardFee, recmdNum,
	selfRecmdNum, recmdCount,unreadRecmd,rewardEndState,isUrgent;
	/**
	 * The three time values are longs with no relation enforced. Nothing here checks that
	 * rewardBgn precedes rewardEnd or that either follows issueDate.
	 */
	private long issueDate, rewardBgn,rewardEnd;
	private String dutyTitle;

	public int getApplyCount() {
		return applyCount;
	}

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

	public long getIssueDate() {
		return issueDate;
	}

	public int getRecmdCount() {
		return recmdCount;
	}

	public int getRecmdNum() {
		return recmdNum;
	}

	public long getRewardBgn() {
		return rewardBgn;
	}

	public long getRewardEnd() {
		return rewardEnd;
	}

	public int getRewardEndState() {
		return rewardEndState;
	}

	/**
	 * rewardFee is an int, so amounts above 2147483647 cannot be held. Sums of several fees
	 * computed as int would wrap.
	 */
	public int getRewardFee() {
		return rewardFee;
	}

	public int getRewardFlag() {
		return rewardFlag;
	}

	public int getSelfRecmdNum() {
		return selfRecmdNum;
	}

	public int getUnreadRecmd() {
		return unreadRecmd;
	}

	public void setApplyCount(int applyCount) {
		this.applyCount = applyCount;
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

	public void setRecmdCount(int recmdCount) {
		this.recmdCount = recmdCount;
	}

	public void setRecmdNum(int recmdNum) {
		this.recmdNum = recmdNum;
	}

	public void setRewardBgn(long rewardBgn) {
		this.rewardBgn = rewardBgn;
	}

	public void setRewardEnd(long rewardEnd) {
		this.rewardEnd = rewardEnd;
	}

	public void setRewardEndState(int rewardEndState) {
		this.rewardEndState = rewardEndState;
	}

	public void setRewardFee(int rewardFee) {
		this.rewardFee = rewardFee;
	}

	public void setRewardFlag(int rewardFlag) {
		this.rewardFlag = rewardFlag;
	}

	public void setSelfRecmdNum(int selfRecmdNum) {
		this.selfRecmdNum = selfRecmdNum;
	}

	public void setUnreadRecmd(int unreadRecmd) {
		this.unreadRecmd = unreadRecmd;
	}

}
