/*
 * Carries the criteria of one job search as a serializable bean. These cover keyword and title
 * text, int codes for region, job type, experience, diploma and business type, salary figures,
 * date bounds, and two lists of SearchConstant entries. There is no logic: each accessor stores or
 * returns its field unchanged, and a field that was never set reads back as 0, false or null. No
 * serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing or
 * retyping a member therefore changes it, and previously serialized instances no longer read back.
 */
package com.beldelin.kkzhaoC.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class JobSearchRequest implements Serializable {
    /**
     * startIndex and getNum are plain ints with no range check, so zero or negative values pass
     * through unchanged to whatever consumes the request.
     */
    private int startIndex;
    private int getNum;
    private String keyWord;
    private String portraitFID;
    private String nickName;
    private long searchID;
    private String jobLoc;
    private String jobTitle;
    /**
     * Read and written only through getSaraly and setSaraly. It is independent of minSalary,
     * maxSalary and salaryRange, and none of them is derived from the others.
     */
    private int salary;
    private int minSalary;
    private int maxSalary;
    private int salaryRange;
    private int provID;
    private int cityID;
    private int countyID;
    private int searchType;
    private int jobType;
    private int jobExp;
    private int jobTime;
    private int jobYear;
    private int diploma;
    private String dutyTitle;
    private String dutyDesc;
    private int bizType;
    /**
     * setBizIndustryList keeps the caller's list object itself, not a copy, so later changes to
     * that list show through this request. A null argument leaves the field null.
     */
    private ArrayList<SearchConstant> bizIndustryList;
    private int dutyID;
    /**
     * Held by reference, just as bizIndustryList is.
     */
    private ArrayList<SearchConstant> jobNoList;
    /**
     * Reached through getRStartDate/setRStartDate and getREndDate/setREndDate. Nothing here checks
     * that the start precedes the end.
     */
    private long rStartDate;
    private long rEndDate;
    private long issueDate;
    /**
     * An int here, while JobPosition stores CorpID as a long. Copying a posting's value into a
     * request needs a narrowing cast, which drops the high bits of large values.
     */
    private int corpID;
    private int rewardFlag;
    private int applyCount;
    private int headCount;
    private int rdMoney;
    /**
     * Written by setChecked and read by getIsChecked. Code that looks for setIsChecked, as
     * JobPosition has, will not find it on this class.
     */
    private boolean isChecked;

    public int getApplyCount() {
        return applyCount;
    }

    /**
     * Returns the stored list itself, so a caller that modifies it changes this request's list.
     */
    public ArrayList<SearchConstant> getBizIndustryList() {
        return bizIndustryList;
    }

    public int getBizType() {
        return bizType;
    }

    public int getCityID() {
        return cityID;
    }

    public int getCorpID() {
        return corpID;
    }

    public int getCountyID() {
        return countyID;
    }

    public int getDiploma() {
        return diploma;
    }

    public String getDutyDesc() {
        return dutyDesc;
    }

    public int getDutyID() {
        return dutyID;
    }

    public String getDutyTitle() {
        return dutyTitle;
    }

    public int getGetNum() {
        return getNum;
    }

    public int getHeadCount() {
        return headCount;
    }

    public boolean getIsChecked() {
        return isChecked;
    }

    public long getIssueDate() {
        return issueDate;
    }

    public int getJobExp() {
        return jobExp;
    }

    public String getJobLoc() {
        return jobLoc;
    }

    public ArrayList<SearchConstant> getJobNoList() {
        return jobNoList;
    }

    public int getJobTime() {
        return jobTime;
    }

    public String getJobTitle() {
        return jobTitle;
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

    public int getMaxSalary() {
        return maxSalary;
    }

    public int getMinSalary() {
        return minSalary;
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

    public long getREndDate() {
        return rEndDate;
    }

    public long getRStartDate() {
        return rStartDate;
    }

    public int getRdMoney() {
        return rdMoney;
    }

    public int getRewardFlag() {
        return rewardFlag;
    }

    public int getSalaryRange() {
        return salaryRange;
    }

    public int getSaraly() {
        return salary;
    }

    public long getSearchID() {
        return searchID;
    }

    public int getSearchType() {
        return searchType;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public void setApplyCount(int applyCount) {
        this.applyCount = applyCount;
    }

    public void setBizIndustryList(ArrayList<SearchConstant> bizIndustryList) {
        this.bizIndustryList = bizIndustryList;
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public void setCityID(int cityID) {
        this.cityID = cityID;
    }

    public void setCorpID(int corpID) {
        this.corpID = corpID;
    }

    public void setCountyID(int countyID) {
        this.countyID = countyID;
    }

    public void setDiploma(int diploma) {
        this.diploma = diploma;
    }

    public void setDutyDesc(String dutyDesc) {
        this.dutyDesc = dutyDesc;
    }

    public void setDutyID(int dutyID) {
        this.dutyID = dutyID;
    }

    public void setDutyTitle(String dutyTitle) {
        this.dutyTitle = dutyTitle;
    }

    public void setGetNum(int getNum) {
        this.getNum = getNum;
    }

    public void setHeadCount(int headCount) {
        this.headCount = headCount;
    }

    public void setIssueDate(long issueDate) {
        this.issueDate = issueDate;
    }

    public void setJobExp(int jobExp) {
        this.jobExp = jobExp;
    }

    public void setJobLoc(String jobLoc) {
        this.jobLoc = jobLoc;
    }

    public void setJobNoList(ArrayList<SearchConstant> jobNoList) {
        this.jobNoList = jobNoList;
    }

    public void setJobTime(int jobTime) {
        this.jobTime = jobTime;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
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

    public void setMaxSalary(int maxSalary) {
        this.maxSalary = maxSalary;
    }

    public void setMinSalary(int minSalary) {
        this.minSalary = minSalary;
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

    public void setREndDate(long rEndDate) {
        this.rEndDate = rEndDate;
    }

    public void setRStartDate(long rStartDate) {
        this.rStartDate = rStartDate;
    }

    public void setRdMoney(int rdMoney) {
        this.rdMoney = rdMoney;
    }

    public void setRewardFlag(int rewardFlag) {
        this.rewardFlag = rewardFlag;
    }

    public void setSalaryRange(int salaryRange) {
        this.salaryRange = salaryRange;
    }

    public void setSaraly(int salary) {
        this.salary = salary;
    }

    public void setSearchID(long searchID) {
        this.searchID = searchID;
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

}
