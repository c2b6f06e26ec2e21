/*
 * Carries the content of an interview notice: position ID and title, address and route, contact
 * name, mobile and fixed phones, email, a comment, prefix, suffix and welcome texts, the notice
 * and interview times, and a type code. The accessors store and return fields without checks.
 * String fields stay null until they are set.
 */
package com.beldelin.kkzhaoC.bean;

import java.io.Serializable;

public class InterviewNotice implements Serializable {
	/**
	 * A fixed identifier of 1 keeps serialized copies readable after fields are added or removed,
	 * as long as this value is unchanged.
	 */
	private static final long serialVersionUID = 1L;
	private String  dutyTitle;
	private String  ivAddress;
	private String  ivRoute;
	private String  ivContact;
	private String  ivMobile;
	private String  ivFixPhone;
	private String  ivEmail;
	private String  ivCorpCmt;
	private String  ivPrefixText;
	private String  ivSuffixText;
	private String  welcomeText;
	/**
	 * noticeTime and ivTime are separate longs. Neither is derived from the other, and no order
	 * between them is enforced.
	 */
	private long noticeTime;
	private long  ivTime;
	/**
	 * An int type code whose values are not defined here. Any int is stored.
	 */
	private int ivType;

	private int dutyID;

	public int getDutyID() {
		return dutyID;
	}
	public String getDutyTitle() {
		return dutyTitle;
	}
	/**
	 * With the capitalised "IV" prefix, bean introspection reports properties such as IVAddress
	 * and IVTime.
	 */
	public String getIVAddress() {
		return ivAddress;
	}

	public String getIVContact() {
		return ivContact;
	}
	public String getIVCorpCmt() {
		return ivCorpCmt;
	}
	public String getIVEmail() {
		return ivEmail;
	}
	public String getIVFixPhone() {
		return ivFixPhone;
	}
	public String getIVMobile() {
		return ivMobile;
	}
	public String getIVPrefixText() {
		return ivPrefixText;
	}
	public String getIVRoute() {
		return ivRoute;
	}

	public String getIVSuffixText() {
		return ivSuffixText;
	}
	public long getIVTime() {
		return ivTime;
	}
	public int getIVType() {
		return ivType;
	}
	public long getNoticeTime() {
		return noticeTime;
	}
	public String getWelcomeText() {
		return welcomeText;
	}
	public void setDutyID( int dutyID) {
		this.dutyID = dutyID;
	}
	public void setDutyTitle( String dutyTitle) {
		this.dutyTitle = dutyTitle;
	}
	public void setIVAddress( String ivAddress) {
		this.ivAddress = ivAddress;
	}
	public void setIVContact( String ivContact) {
		this.ivContact = ivContact;
	}

	public void setIVCorpCmt( String ivCorpCmt) {
		this.ivCorpCmt = ivCorpCmt;
	}
	public void setIVEmail( String ivEmail) {
		this.ivEmail = ivEmail;
	}
	public void setIVFixPhone( String ivFixPhone) {
		this.ivFixPhone = ivFixPhone;
	}
	public void setIVMobile( String ivMobile) {
		this.ivMobile = ivMobile;
	}
	public void setIVPrefixText( String ivPrefixText) {
		this.ivPrefixText = ivPrefixText;
	}
	public void setIVRoute( String ivRoute) {
		this.ivRoute = ivRoute;
	}
	public void setIVSuffixText(String ivSuffixText) {
		this.ivSuffixText = ivSuffixText;
	}
	public void setIVTime(long ivTime) {
		this.ivTime = ivTime;
	}
	public void setIVType(int ivType) {
		this.ivType = ivType;
	}
	public void setNoticeTime(long noticeTime) {
		this.noticeTime = noticeTime;
	}
	public void setWelcomeText(String welcomeText) {
		this.welcomeText = welcomeText;
	}
}
