/*
 * Carries fifteen values of one record: names, ids, a time, scores and coded ints, all set and
 * read through plain accessors with no validation or derived values. Unset ints and longs read as
 * 0 and strings as null.
 */
package com.beldelin.kkzhaoC.bean;

import java.io.Serializable;

public class ApplyForPerDInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	
	private String fullName;
	private int gender;
	private String portraitFID;
	/**
	 * applyID is a long here, while the matching field in ApplyForPerUnSuitInfo is an int, so
	 * copying a value from this class into that one needs a narrowing cast, and ids above
	 * 2,147,483,647 lose their high bits.
	 */
	private long applyID;
	private long applyTime;
	private int applyState;
	private int diploma;
	private String curJobTitle;
	private int jobYear;
	private String briefIntro;
	private int dutyID;
	private long uid;
	/**
	 * The birth date is held as text, not as a number like applyTime, so no format is enforced,
	 * and comparing or sorting dates needs parsing first.
	 */
	private String birthDate;
	private int matchScore;
	private int assessScore;
	public long getApplyID() {
		return applyID;
	}
	public int getApplyState() {
		return applyState;
	}
	public long getApplyTime() {
		return applyTime;
	}
	public int getAssessScore() {
		return assessScore;
	}
	public String getBirthDate() {
		return birthDate;
	}
	public String getBriefIntro() {
		return briefIntro;
	}
	public String getCurJobTitle() {
		return curJobTitle;
	}
	public int getDiploma() {
		return diploma;
	}
	public int getDutyID() {
		return dutyID;
	}
	public String getFullName() {
		return fullName;
	}
	public int getGender() {
		return gender;
	}
	public int getJobYear() {
		return jobYear;
	}
	public int getMatchScore() {
		return matchScore;
	}
	public String getPortraitFID() {
		return portraitFID;
	}
	/**
	 * The accessor is spelled UID while the field is uid, so JavaBeans introspection reports the
	 * property as UID; this matters to any name-based binding.
	 */
	public long getUID() {
		return uid;
	}
	public void setApplyID(long applyID) {
		this.applyID = applyID;
	}
	public void setApplyState(int applyState) {
		this.applyState = applyState;
	}
	public void setApplyTime(long applyTime) {
		this.applyTime = applyTime;
	}
	public void setAssessScore(int assessScore) {
		this.assessScore = assessScore;
	}
	public void setBirthDate(String birthDate) {
		this.birthDate = birthDate;
	}
	public void setBriefIntro(String briefIntro) {
		this.briefIntro = briefIntro;
	}
	public void setCurJobTitle(String curJobTitle) {
		this.curJobTitle = curJobTitle;
	}
	public void setDiploma(int diploma) {
		this.diploma = diploma;
	}
	public void setDutyID(int dutyID) {
		this.dutyID = dutyID;
	}
	public void setFullName(String fullName) {
		this.fullName = fullName;
	}
	public void setGender(int gender) {
		this.gender = gender;
	}
	public void setJobYear(int jobYear) {
		this.jobYear = jobYear;
	}
	public void setMatchScore(int matchScore) {
		this.matchScore = matchScore;
	}
	public void setPortraitFID(String portraitFID) {
		this.portraitFID = portraitFID;
	}
	public void setUID(long uid) {
		this.uid = uid;
	}
	
	
}
