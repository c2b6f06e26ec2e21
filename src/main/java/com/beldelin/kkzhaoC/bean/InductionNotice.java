/*
 * Bundles one offer notice: the duty, boarding place and time, the inductor's contact details,
 * salary and probation terms, reply data, and two free text blocks. All of it is held unchecked in
 * fields reached through paired accessors.
 */
package com.beldelin.kkzhaoC.bean;

import java.io.Serializable;

public class InductionNotice implements Serializable{
	/**
	 * An explicit value keeps the stream version stable when compatible fields are added.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * offerTime and boardTime are longs with no unit fixed here, and the setters accept any value,
	 * including 0.
	 */
	private long offerTime;
	private int dutyID;
	private String dutyTitle;
	private String boardAddress;
	private String boardRoute;
	private String inductor;
	/**
	 * The contact fields have the accessors getIMobile, getIFixPhone and getIEmail, which
	 * introspection exposes as the properties IMobile, IFixPhone and IEmail.
	 */
	private String iMobile;
	private String iFixPhone;
	private String iEmail;
	private long boardTime;
	/**
	 * Both salary fields are Strings, so any numeric handling must parse them. probPeriod, next to
	 * them, is an int.
	 */
	private String probSalary;
	private String regularSalary;
	private int probPeriod;
	private String insurance;
	private String candB;
	/**
	 * Reply time and reply body are set separately, and no setter links them. A body can be
	 * present while the time is still 0.
	 */
	private long corpReplyTime;
	private String corpReplyBody;
	/**
	 * prefixText and suffixText are stored as given, so null stays null. Nothing here joins them
	 * with the other fields.
	 */
	private String prefixText;
	private String suffixText;
	
	public String getBoardAddress() {
		return boardAddress;
	}
	public String getBoardRoute() {
		return boardRoute;
	}
	public long getBoardTime() {
		return boardTime;
	}
	public String getCandB() {
		return candB;
	}
	public String getCorpReplyBody() {
		return corpReplyBody;
	}
	public long getCorpReplyTime() {
		return corpReplyTime;
	}
	public int getDutyID() {
		return dutyID;
	}
	public String getDutyTitle() {
		return dutyTitle;
	}
	public String getIEmail() {
		return iEmail;
	}
	public String getIFixPhone() {
		return iFixPhone;
	}
	public String getIMobile() {
		return iMobile;
	}
	public String getInductor() {
		return inductor;
	}
	public String getInsurance() {
		return insurance;
	}
	public long getOfferTime() {
		return offerTime;
	}

	public String getPrefixText() {
		return prefixText;
	}
	public int getProbPeriod() {
		return probPeriod;
	}
	public String getProbSalary() {
		return probSalary;
	}
	public String getRegularSalary() {
		return regularSalary;
	}
	public String getSuffixText() {
		return suffixText;
	}
	public void setBoardAddress(String boardAddress) {
		this.boardAddress = boardAddress;
	}
	public void setBoardRoute(String boardRoute) {
		this.boardRoute = boardRoute;
	}
	public void setBoardTime(long boardTime) {
		this.boardTime = boardTime;
	}
	public void setCandB(String candB) {
		this.candB = candB;
	}
	public void setCorpReplyBody(String corpReplyBody) {
		this.corpReplyBody = corpReplyBody;
	}
	public void setCorpReplyTime(long corpReplyTime) {
		this.corpReplyTime = corpReplyTime;
	}
	public void setDutyID(int dutyID) {
		this.dutyID = dutyID;
	}
	public void setDutyTitle(String dutyTitle) {
		this.dutyTitle = dutyTitle;
	}
	public void setIEmail(String iEmail) {
		this.iEmail = iEmail;
	}
	public void setIFixPhone(String iFixPhone) {
		this.iFixPhone = iFixPhone;
	}
	public void setIMobile(String iMobile) {
		this.iMobile = iMobile;
	}
	public void setInductor(String inductor) {
		this.inductor = inductor;
	}
	public void setInsurance(String insurance) {
		this.insurance = insurance;
	}
	public void setOfferTime(long offerTime) {
		this.offerTime = offerTime;
	}

	public void setPrefixText(String prefixText) {
		this.prefixText = prefixText;
	}
	public void setProbPeriod(int probPeriod) {
		this.probPeriod = probPeriod;
	}
	public void setProbSalary(String probSalary) {
		this.probSalary = probSalary;
	}
	public void setRegularSalary(String regularSalary) {
		this.regularSalary = regularSalary;
	}
	public void setSuffixText(String suffixText) {
		this.suffixText = suffixText;
	}
}
