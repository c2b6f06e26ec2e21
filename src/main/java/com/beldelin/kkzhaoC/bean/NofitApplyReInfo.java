/*
 * Carries one record as plain mutable fields with one getter and setter each; nothing here
 * validates or derives a value. Every unset field reads as 0 or null. The serialized form is
 * pinned to version 1L, so class changes do not produce a version mismatch on read.
 */
package com.beldelin.kkzhaoC.bean;

import java.io.Serializable;

public class NofitApplyReInfo implements Serializable {
	/**
	 * With the version fixed, reading a stream written before a field was added leaves that field
	 * at its default (0 or null), and fields that were since removed are skipped. Such shape
	 * changes fail silently rather than throwing.
	 */
	private static final long serialVersionUID = 1L;
	private long rUID,  uid, rewdTime;
	private int rewdFlag;
	private int userFlag,   jobStatus;
	private String rName, curJobTitle,  eMail, mobile,
			attachedFID,rewdDesc,userName;
	/**
	 * The attachment size is an int, unlike the long ids and time, so it tops out at 2147483647. A
	 * larger value passed through an int conversion elsewhere would wrap negative.
	 */
	private int attachedSize, attachedType;
	public String getAttachedFID() {
		return attachedFID;
	}
	public int getAttachedSize() {
		return attachedSize;
	}
	public int getAttachedType() {
		return attachedType;
	}
	public String getCurJobTitle() {
		return curJobTitle;
	}
	public String getEMail() {
		return eMail;
	}
	public int getJobStatus() {
		return jobStatus;
	}
	public String getMobile() {
		return mobile;
	}
	public String getRName() {
		return rName;
	}
	public long getRUID() {
		return rUID;
	}
	public String getRewdDesc() {
		return rewdDesc;
	}
	public int getRewdFlag() {
		return rewdFlag;
	}
	public long getRewdTime() {
		return rewdTime;
	}
	public long getUID() {
		return uid;
	}
	public int getUserFlag() {
		return userFlag;
	}
	public String getUserName() {
		return userName;
	}
	public void setAttachedFID(String attachedFID) {
		this.attachedFID = attachedFID;
	}
	public void setAttachedSize(int attachedSize) {
		this.attachedSize = attachedSize;
	}
	public void setAttachedType(int attachedType) {
		this.attachedType = attachedType;
	}
	public void setCurJobTitle(String curJobTitle) {
		this.curJobTitle = curJobTitle;
	}
	/**
	 * The parameter is named mail but is stored into eMail. setRName and setUserName both take a
	 * parameter called name yet write different fields, so the parameter name does not show which
	 * field a setter changes.
	 */
	public void setEMail(String mail) {
		this.eMail = mail;
	}
	public void setJobStatus(int jobStatus) {
		this.jobStatus = jobStatus;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	public void setRName(String name) {
		this.rName = name;
	}
	public void setRUID(long ruid) {
		this.rUID = ruid;
	}
	public void setRewdDesc(String rewdDesc) {
		this.rewdDesc = rewdDesc;
	}
	public void setRewdFlag(int rewdFlag) {
		this.rewdFlag = rewdFlag;
	}
	public void setRewdTime(long rewdTime) {
		this.rewdTime = rewdTime;
	}
	public void setUID(long uid) {
		this.uid = uid;
	}
	public void setUserFlag(int userFlag) {
		this.userFlag = userFlag;
	}
	public void setUserName(String name) {
		this.userName = name;
	}

}
