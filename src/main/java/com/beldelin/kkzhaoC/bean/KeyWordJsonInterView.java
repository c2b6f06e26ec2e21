/*
 * Carries the same twelve search fields as KeyWordJson: paging ints, keyword, region codes and
 * filter codes. It is an ordinary bean with no shared instance and no clear method, so each caller
 * holds its own object and changes it only through the setters. A fresh instance reads its ints as
 * 0 and keyWord as null, whereas KeyWordJson.clear leaves keyWord as an empty string.
 */
package com.beldelin.kkzhaoC.bean;

import java.io.Serializable;

public class KeyWordJsonInterView implements Serializable {

	/**
	 * Fixed at 1, so adding fields keeps older serialized data readable, with the missing fields
	 * read as defaults.
	 */
	private static final long serialVersionUID = 1L;
	private int startIndex;
	private int getNum;
	private String keyWord;
	private int provID;
	private int cityID;
	private int countyID;
	private int jobStatus;
	private int jobType;
	private int jobYear;
	private int diploma;
	private int salary;
	private int gender;

	public int getCityID() {
		return cityID;
	}

	public int getCountyID() {
		return countyID;
	}

	public int getDiploma() {
		return diploma;
	}

	public int getGender() {
		return gender;
	}

	public int getGetNum() {
		return getNum;
	}

	public int getJobStatus() {
		return jobStatus;
	}

	public int getJobType() {
		return jobType;
	}

	public int getJobYear() {
		return jobYear;
	}

	public String getKeyWord() {
		return keyWord;
	}

	public int getProvID() {
		return provID;
	}

	public int getSalary() {
		return salary;
	}

	public int getStartIndex() {
		return startIndex;
	}

	public void setCityID(int cityID) {
		this.cityID = cityID;
	}

	public void setCountyID(int countyID) {
		this.countyID = countyID;
	}

	public void setDiploma(int diploma) {
		this.diploma = diploma;
	}

	public void setGender(int gender) {
		this.gender = gender;
	}

	public void setGetNum(int getNum) {
		this.getNum = getNum;
	}

	public void setJobStatus(int jobStatus) {
		this.jobStatus = jobStatus;
	}

	public void setJobType(int jobType) {
		this.jobType = jobType;
	}

	public void setJobYear(int jobYear) {
		this.jobYear = jobYear;
	}

	public void setKeyWord(String keyWord) {
		this.keyWord = keyWord;
	}

	public void setProvID(int provID) {
		this.provID = provID;
	}

	public void setSalary(int salary) {
		this.salary = salary;
	}

	public void setStartIndex(int startIndex) {
		this.startIndex = startIndex;
	}

}
