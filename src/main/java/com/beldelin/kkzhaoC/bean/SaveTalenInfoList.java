/*
 * Carries one record as plain mutable fields with one getter and setter each and no checks. Its
 * serialized form is pinned to version 1L. It has the same nine field names as
 * SearchTalenListInfo, but the two classes are unrelated types, and copying between them must be
 * done field by field.
 */
package com.beldelin.kkzhaoC.bean;

import java.io.Serializable;

public class SaveTalenInfoList implements Serializable {
	private static final long serialVersionUID = 1L;
	private long uid;
	/**
	 * These three codes are ints that read 0 until set, so an unset value cannot be told apart
	 * from a real code of 0.
	 */
	private  int  jobYear, diploma, gender;
	private String fullName, portraitFID, briefIntro, curJobTitle;
   /**
    * birthDate is a long here but a String in SearchTalenListInfo, so copying between the two
    * classes requires a conversion that this code does not perform.
    */
   private long  birthDate;
	
	public long getBirthDate() {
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
	public String getFullName() {
		return fullName;
	}
	public int getGender() {
		return gender;
	}
	public int getJobYear() {
		return jobYear;
	}
	public String getPortraitFID() {
		return portraitFID;
	}
	public long getUID() {
		return uid;
	}
	public void setBirthDate(long birthDate) {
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
	public void setFullName(String fullName) {
		this.fullName = fullName;
	}
	public void setGender(int gender) {
		this.gender = gender;
	}
	public void setJobYear(int jobYear) {
		this.jobYear = jobYear;
	}
	public void setPortraitFID(String portraitFID) {
		this.portraitFID = portraitFID;
	}
	public void setUID(long uid) {
		this.uid = uid;
	}
   
}
