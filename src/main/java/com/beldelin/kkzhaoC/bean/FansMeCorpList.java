/*
 * Holds one row of a fans list as a serializable bean. It carries a long uid, a followState code,
 * profile text and region IDs, business fields, and personal fields such as gender, diploma and
 * job years. Its fields match CorpFollowCorpList except that uid and followState replace ucid and
 * followme and birthDate is an int. Converting between the two classes therefore means copying
 * field by field.
 */
package com.beldelin.kkzhaoC.bean;

import java.io.Serializable;

public class FansMeCorpList implements Serializable {
	/**
	 * The fixed version of 1 keeps serialized instances readable after compatible changes such as
	 * added fields, which then load with their default values.
	 */
	private static final long serialVersionUID = 1L;

	private long uid;
	private int followState;
	private String nickName;
	private String portraitFID;
	private int provID;
	private int cityID;
	private int countyID;
	private String briefIntro;
	private int bizType;
	private int bizClass;
	private int bizIndustry;
	private int headCount;

	/**
	 * birthDate is an int here but a long in CorpFollowCorpList (a String in UCFollow). Copying a
	 * long value in needs a cast that drops the bits above int range.
	 */
	public int getBirthDate() {
		return birthDate;
	}
	public int getBizClass() {
		return bizClass;
	}
	public int getBizIndustry() {
		return bizIndustry;
	}
	public int getBizType() {
		return bizType;
	}
	public String getBriefIntro() {
		return briefIntro;
	}
	public int getCityID() {
		return cityID;
	}
	public int getCountyID() {
		return countyID;
	}
	public String getCurJobTitle() {
		return curJobTitle;
	}
	public int getDiploma() {
		return diploma;
	}
	public int getFollowState() {
		return followState;
	}
	public int getGender() {
		return gender;
	}
	public int getHeadCount() {
		return headCount;
	}
	public int getJobYear() {
		return jobYear;
	}
	public String getNickName() {
		return nickName;
	}
	public String getPortraitFID() {
		return portraitFID;
	}
	public int getProvID() {
		return provID;
	}
	/**
	 * The accessors are spelled UID over the field uid. A getter-based mapper sees the property
	 * UID, while a field-based one sees uid.
	 */
	public long getUID() {
		return uid;
	}
	public void setBirthDate(int birthDate) {
		this.birthDate = birthDate;
	}
	public void setBizClass(int bizClass) {
		this.bizClass = bizClass;
	}
	public void setBizIndustry(int bizIndustry) {
		this.bizIndustry = bizIndustry;
	}
	public void setBizType(int bizType) {
		this.bizType = bizType;
	}
	public void setBriefIntro(String briefIntro) {
		this.briefIntro = briefIntro;
	}
	public void setCityID(int cityID) {
		this.cityID = cityID;
	}
	public void setCountyID(int countyID) {
		this.countyID = countyID;
	}
	public void setCurJobTitle(String curJobTitle) {
		this.curJobTitle = curJobTitle;
	}
	public void setDiploma(int diploma) {
		this.diploma = diploma;
	}
	public void setFollowState(int followState) {
		this.followState = followState;
	}
	public void setGender(int gender) {
		this.gender = gender;
	}
	public void setHeadCount(int headCount) {
		this.headCount = headCount;
	}
	public void setJobYear(int jobYear) {
		this.jobYear = jobYear;
	}
	public void setNickName(String nickName) {
		this.nickName = nickName;
	}
	public void setPortraitFID(String portraitFID) {
		this.portraitFID = portraitFID;
	}
	public void setProvID(int provID) {
		this.provID = provID;
	}
	public void setUID(long uid) {
		this.uid = uid;
	}
	/**
	 * These personal fields are declared after the accessors. All five start at null or 0 until
	 * set, so 0 cannot be told apart from a value that was never given.
	 */
	private String curJobTitle;
	private int gender;
	private int birthDate;
	private int diploma;
	private int jobYear;
	
}
