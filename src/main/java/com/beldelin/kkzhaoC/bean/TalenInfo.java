/*
 * Serializable summary of one candidate as shown to a hiring company: identity, portrait
 * reference, current and target duty, job status, match score and a short profile. Each accessor
 * stores or returns its field as is, so numeric fields read 0 and strings read null until set, and
 * no field depends on another.
 */
package com.beldelin.kkzhaoC.bean;

import java.io.Serializable;

/***********************************************************
 * 企业端人才Bean
 ***********************************************************/
public class TalenInfo implements Serializable{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Held as a long; JavaBeans introspection names the getUID/setUID property UID, not uid,
	 * because the first two letters after get/set are upper case.
	 */
	private long      uid;
	private String    fullName;
	private String    portraitFID;
	private String    curJobTitle;
	private long      dutyID;
	private String    dutyTitle;
	private int       jobStatus;
	/**
	 * An int with no range enforced here, so any score the caller supplies is kept.
	 */
	private int       matchScore;
	private int       gender;
	/**
	 * Kept as a string; this class does no date parsing or format check.
	 */
	private String    birthDate;
	private int       diploma;
	private int       jobYear;
	private String    briefIntro;
	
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
	public long getDutyID() {
		return dutyID;
	}
	public String getDutyTitle() {
		return dutyTitle;
	}
	public String getFullName() {
		return fullName;
	}
	public int getGender() {
		return gender;
	}
	public int getJobStatus() {
		return jobStatus;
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
	public long getUID() {
		return uid;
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
	public void setDutyID(long dutyID) {
		this.dutyID = dutyID;
	}
	public void setDutyTitle(String dutyTitle) {
		this.dutyTitle = dutyTitle;
	}
	public void setFullName(String fullName) {
		this.fullName = fullName;
	}
	public void setGender(int gender) {
		this.gender = gender;
	}
	public void setJobStatus(int jobStatus) {
		this.jobStatus = jobStatus;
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
