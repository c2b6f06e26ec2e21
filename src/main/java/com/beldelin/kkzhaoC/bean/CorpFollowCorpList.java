/*
 * Holds one row of a follow list as a serializable bean. It carries a long ucid, a followme flag,
 * profile text and region IDs, business fields, and personal fields such as gender, diploma and
 * job years. Every field is private and is reached only through a plain getter and setter pair
 * with no checks, so whatever a caller sets is returned unchanged.
 */
package com.beldelin.kkzhaoC.bean;

import java.io.Serializable;

public class CorpFollowCorpList implements Serializable {
	/**
	 * Fixing the version at 1 lets serialized instances still load after compatible changes such
	 * as added fields. Those new fields then read their default values.
	 */
	private static final long serialVersionUID = 1L;

	private long ucid;
	private int followme;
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
	 * Unset numeric fields read 0 and unset strings read null, so a birthDate of 0 cannot be told
	 * apart from one that was never set.
	 */
	public long getBirthDate() {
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
	public int getFollowme() {
		return followme;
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
	 * The accessors are spelled UCID while the field is ucid. A mapper that goes through getters
	 * sees the property UCID, while one that reads fields directly sees ucid.
	 */
	public long getUCID() {
		return ucid;
	}
	public void setBirthDate(long birthDate) {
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
	public void setFollowme(int followme) {
		this.followme = followme;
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
	 * These personal fields are declared after the accessors and, like the fields above, start at
	 * null or 0 until set.
	 */
	private String curJobTitle;
	private int gender;
	private long birthDate;
	private int diploma;
	private int jobYear;
	
}
