/*
 * Holds keyword-search filters in one shared object. getInstance creates it on first use and
 * returns that same instance afterwards, so a setter called in one place changes what every other
 * caller of getInstance reads. clear sets the keyword to an empty string and the region and filter
 * codes to 0, but leaves startIndex and getNum as they were.
 */
package com.beldelin.kkzhaoC.bean;

import java.io.Serializable;

public class KeyWordJson implements Serializable {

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
	
	/**
	 * Static, so it is not written when an instance is serialized. A deserialized KeyWordJson is a
	 * separate object from the shared one.
	 */
	private static KeyWordJson instance;

	public void clear() {
		keyWord = "";
		provID = 0;
		cityID = 0;
		countyID = 0;
		gender = 0;
		salary = 0;
		diploma = 0;
		jobYear = 0;
		jobType = 0;
		jobStatus = 0;
	}

	/**
	 * The first check takes no lock, so once the instance exists, calls return it without
	 * synchronizing.
	 */
	public static KeyWordJson getInstance() {
		if (instance == null) {
			initInstance();
		}

		return instance;
	}

	/**
	 * Checks again under the class lock, so two threads that both saw null still create only one
	 * object.
	 */
	private static synchronized void initInstance() {
		if (instance == null) {
			instance= new KeyWordJson();
		}
	}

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
