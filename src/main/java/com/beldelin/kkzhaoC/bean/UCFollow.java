/*
 * Holds one record's values in private fields, each with a public getter and setter that only read
 * or assign it. No method validates, converts or derives anything, so unset fields stay at Java
 * defaults, 0 for numbers and null for strings, and callers must handle those.
 */
package com.beldelin.kkzhaoC.bean;

import java.io.Serializable;

/**
 * A followed, following or visiting person or company (UCFollowList, UCFansList, UCVisitorList
 * rows) and the body of a follow request. The fixed serialVersionUID keeps earlier serialized
 * instances readable when fields are added, but changing a field's type breaks them.
 */
public class UCFollow implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * The only long id; its accessor pair is spelled getUCID and setUCID, so code that looks up
	 * accessors by name must use that spelling.
	 */
	private long ucid;
	/**
	 * followMe and followState are plain ints with no range check; any value set is stored and
	 * returned as is.
	 */
	private int followMe;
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
	private String fullName;

	public String getFullName() {
		return fullName;
	}
	public void setFullName(String fullName) {
		this.fullName = fullName;
	}
	/**
	 * birthDate is kept as the exact string given to setBirthDate, with no parsing or format
	 * check, so its format is whatever the caller stored.
	 */
	public String getBirthDate() {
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
	public int getFollowMe() {
		return followMe;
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
	public long getUCID() {
		return ucid;
	}
	public void setBirthDate(String birthDate) {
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
	public void setFollowMe(int followMe) {
		this.followMe = followMe;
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
	public void setUCID(long ucid) {
		this.ucid = ucid;
	}
	/**
	 * These fields are declared after the methods but are serialized like the rest. Java's default
	 * serialization orders fields by type and name, not by declaration, so moving them keeps the
	 * stream format, while renaming one drops its value when older streams are read.
	 */
	private String curJobTitle;
	private int gender;
	private String birthDate;
	private int diploma;
	private int jobYear;
	
}
