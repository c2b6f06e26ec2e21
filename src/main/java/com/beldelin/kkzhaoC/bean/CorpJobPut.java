/*
 * Collects the fields of a job posting as a serializable bean. It holds title and lure text,
 * headcount, type and state codes, location text with region IDs and coordinates, experience and
 * diploma codes, a salary range, descriptions, an urgency flag and reward settings. Each field is
 * reached through a getter and setter that store values as given, with no checks across fields.
 */
package com.beldelin.kkzhaoC.bean;

import java.io.Serializable;

public class CorpJobPut implements Serializable {
	private static final long serialVersionUID = 1L;
    private String dutyTitle;
    private String dutyLure;
    private int headCount;
    private int jobType;
    private int dutyState;
    private String jobLoc;
    private int provID;
    private int cityID;
    private int countyID;
    /**
     * longitude and latitude are boxed Double, unlike the other numeric fields, so they are null
     * until set. Assigning a null getLongitude() to a double throws NullPointerException.
     */
    private Double longitude;
    private Double latitude;
    private int jobYear;
    private int dipLoma;
    /**
     * Nothing keeps minSalary at or below maxSalary: setting 8000 and then 5000 returns both
     * unchanged.
     */
    private int minSalary;
    private int maxSalary;
    private String dutyDesc;
    private String dutyRequire;
    private String otherDesc;
    /**
     * isUrgent is an int, so its getter is getIsUrgent and any int value is stored, not just 0 or
     * 1.
     */
    private int isUrgent;
	public String getDutyTitle() {
		return dutyTitle;
	}
	public String getDutyLure() {
		return dutyLure;
	}
	public int getHeadCount() {
		return headCount;
	}
	public int getJobType() {
		return jobType;
	}
	public int getDutyState() {
		return dutyState;
	}
	public String getJobLoc() {
		return jobLoc;
	}
	public int getProvID() {
		return provID;
	}
	public int getCityID() {
		return cityID;
	}
	public int getCountyID() {
		return countyID;
	}
	public Double getLongitude() {
		return longitude;
	}
	public Double getLatitude() {
		return latitude;
	}
	public int getJobYear() {
		return jobYear;
	}
	public int getDipLoma() {
		return dipLoma;
	}
	public int getMinSalary() {
		return minSalary;
	}
	public int getMaxSalary() {
		return maxSalary;
	}
	public String getDutyDesc() {
		return dutyDesc;
	}
	public String getDutyRequire() {
		return dutyRequire;
	}
	public String getOtherDesc() {
		return otherDesc;
	}
	public int getIsUrgent() {
		return isUrgent;
	}
	public void setDutyTitle(String dutyTitle) {
		this.dutyTitle = dutyTitle;
	}
	public void setDutyLure(String dutyLure) {
		this.dutyLure = dutyLure;
	}
	public void setHeadCount(int headCount) {
		this.headCount = headCount;
	}
	public void setJobType(int jobType) {
		this.jobType = jobType;
	}
	public void setDutyState(int dutyState) {
		this.dutyState = dutyState;
	}
	public void setJobLoc(String jobLoc) {
		this.jobLoc = jobLoc;
	}
	public void setProvID(int provID) {
		this.provID = provID;
	}
	public void setCityID(int cityID) {
		this.cityID = cityID;
	}
	public void setCountyID(int countyID) {
		this.countyID = countyID;
	}
	public void setLongitude(Double longitude) {
		this.longitude = longitude;
	}
	public void setLatitude(Double latitude) {
		this.latitude = latitude;
	}
	public void setJobYear(int jobYear) {
		this.jobYear = jobYear;
	}
	public void setDipLoma(int dipLoma) {
		this.dipLoma = dipLoma;
	}
	public void setMinSalary(int minSalary) {
		this.minSalary = minSalary;
	}
	public void setMaxSalary(int maxSalary) {
		this.maxSalary = maxSalary;
	}
	public void setDutyDesc(String dutyDesc) {
		this.dutyDesc = dutyDesc;
	}
	public void setDutyRequire(String dutyRequire) {
		this.dutyRequire = dutyRequire;
	}
	public void setOtherDesc(String otherDesc) {
		this.otherDesc = otherDesc;
	}
	public void setIsUrgent(int isUrgent) {
		this.isUrgent = isUrgent;
	}
	public int getRewardFlag() {
		return rewardFlag;
	}
	public void setRewardFlag(int rewardFlag) {
		this.rewardFlag = rewardFlag;
	}
	/**
	 * rewardFlag, rewardFee, rewardBgn and rewardEnd are independent. Setting the flag fills
	 * neither the fee nor the times, and no check keeps rewardBgn before rewardEnd.
	 */
	private int rewardFlag;
	public int getRewardFee() {
		return rewardFee;
	}
	public void setRewardFee(int rewardFee) {
		this.rewardFee = rewardFee;
	}
	public long getRewardBgn() {
		return rewardBgn;
	}
	public void setRewardBgn(long rewardBgn) {
		this.rewardBgn = rewardBgn;
	}
	public long getRewardEnd() {
		return rewardEnd;
	}
	public void setRewardEnd(long rewardEnd) {
		this.rewardEnd = rewardEnd;
	}
	private int rewardFee;
	private long rewardBgn;
	private long rewardEnd;
    
    
}
