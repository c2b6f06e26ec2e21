/*
 * Serializable detail record for one candidate that joins a job-intent part (desired title,
 * location, industry, salary, education list, media URLs) to a profile part (identity, portrait
 * and background references, audio and video attachments, social counters, personal details and
 * residence). Every accessor is a direct store or return, so nothing keeps related fields in step,
 * such as eduNum and eduBkList or the location ids; any consistency between them is up to the
 * caller. Numeric fields read 0 and object fields read null until set.
 */
package com.beldelin.kkzhaoC.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization derives the class's id from its
 * structure, and adding, removing or retyping a member changes that id.
 */
public class TalentInfo implements Serializable{

	/**
	 * Paired by name with provID and cityID further down rather than with the jobLoc ids next to
	 * it; the three are set independently.
	 */
	private int        countyID;
	private int        jobType;
	private String     jobTitle;
	/**
	 * The text location and the three numeric ids below are separate fields; setting one never
	 * updates the others.
	 */
	private String     jobLoc;
	private int        jobLocProv;
	private int        jobLocCity;
	private int        jobLocCounty;
	private int        industry;
	private int        salary;
	/**
	 * Stored separately from eduBkList; nothing here keeps it equal to that list's size, so an
	 * empty or null list can sit beside a nonzero count.
	 */
	private int        eduNum;
	/**
	 * Holds the list reference passed to setEduBkList without copying, and getEduBkList returns
	 * that same reference, so a change made through either side shows up in this bean.
	 */
	private List<EduList> eduBkList;
	private int        followMe;
	/**
	 * URL strings kept apart from videoFID and audioFID below; nothing in this class derives one
	 * from the other.
	 */
	private String     videoPlayUrl;
	private String     audioPlayUrl;
	/**
	 * Flag-like ints rather than booleans, so any int value can be stored; no range is enforced.
	 */
	private int        hasMediaList;
	private int        hasInfoList;
	
	
	/**
	 * Held as a long, unlike the int ids in this class; bean introspection sees the getUID/setUID
	 * pair as property UID.
	 */
	private long       uid;
	private String     fullName;
	private String     nickName;
	private String     portraitFID;
	private String     bkImgFID;
	private int        jobStatus;
	private String     audioFID;
	/**
	 * Each media attachment is described by a file id, a duration and a mime string, with one set
	 * for audio and one for video; no unit for the int durations is stated here.
	 */
	private int        aDuration;
	private String     aMime;
	private String     videoFID;
	private int        vDuration;
	private String     vMime;
	/**
	 * followState and followMe are separate ints, and nothing links one to the other.
	 */
	private int        followState;
	/**
	 * The counters are plain ints set from outside; nothing here increments them.
	 */
	private int        fansCount;
	private int        viewCount;
	private int        collectFlag;
	private String     curJobTitle;
	private int        gender;
	private String     birthDate;
	private int        marriage;
	private int        diploma;
	private int        jobYear;
	private String     briefIntro;
	private String     residence;
	private int        provID;
	private int        cityID;
	
	
	
	public int getADuration() {
		return aDuration;
	}
	public String getAMime() {
		return aMime;
	}
	public String getAudioFID() {
		return audioFID;
	}
	public String getAudioPlayUrl() {
		return audioPlayUrl;
	}
	
	public String getBirthDate() {
		return birthDate;
	}
	public String getBkImgFID() {
		return bkImgFID;
	}
	public String getBriefIntro() {
		return briefIntro;
	}
	public int getCityID() {
		return cityID;
	}
	public int getCollectFlag() {
		return collectFlag;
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
	public List<EduList> getEduBkList() {
		return eduBkList;
	}
	public int getEduNum() {
		return eduNum;
	}
	public int getFansCount() {
		return fansCount;
	}
	public int getFollowMe() {
		return followMe;
	}
	public int getFollowState() {
		return followState;
	}
	public String getFullName() {
		return fullName;
	}
	public int getGender() {
		return gender;
	}
	public int getHasInfoList() {
		return hasInfoList;
	}
	public int getHasMediaList() {
		return hasMediaList;
	}
	public int getIndustry() {
		return industry;
	}
	public String getJobLoc() {
		return jobLoc;
	}
	public int getJobLocCity() {
		return jobLocCity;
	}
	public int getJobLocCounty() {
		return jobLocCounty;
	}
	public int getJobLocProv() {
		return jobLocProv;
	}
	public int getJobStatus() {
		return jobStatus;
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
	public int getMarriage() {
		return marriage;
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
	public String getResidence() {
		return residence;
	}
	public int getSalary() {
		return salary;
	}
	public long getUID() {
		return uid;
	}
	public int getVDuration() {
		return vDuration;
	}
	public String getVMime() {
		return vMime;
	}
	public String getVideoFID() {
		return videoFID;
	}
	
	public String getVideoPlayUrl() {
		return videoPlayUrl;
	}
	public int getViewCount() {
		return viewCount;
	}
	public void setADuration(int aDuration) {
		this.aDuration = aDuration;
	}
	public void setAMime(String aMime) {
		this.aMime = aMime;
	}
	public void setAudioFID(String audioFID) {
		this.audioFID = audioFID;
	}
	public void setAudioPlayUrl(String audioPlayUrl) {
		this.audioPlayUrl = audioPlayUrl;
	}
	public void setBirthDate(String birthDate) {
		this.birthDate = birthDate;
	}
	public void setBkImgFID(String bkImgFID) {
		this.bkImgFID = bkImgFID;
	}
	public void setBriefIntro(String briefIntro) {
		this.briefIntro = briefIntro;
	}
	public void setCityID(int cityID) {
		this.cityID = cityID;
	}
	public void setCollectFlag(int collectFlag) {
		this.collectFlag = collectFlag;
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
	public void setEduBkList(List<EduList> eduBkList) {
		this.eduBkList = eduBkList;
	}
	public void setEduNum(int eduNum) {
		this.eduNum = eduNum;
	}
	public void setFansCount(int fansCount) {
		this.fansCount = fansCount;
	}
	public void setFollowMe(int followMe) {
		this.followMe = followMe;
	}
	public void setFollowState(int followState) {
		this.followState = followState;
	}
	public void setFullName(String fullName) {
		this.fullName = fullName;
	}
	public void setGender(int gender) {
		this.gender = gender;
	}
	public void setHasInfoList(int hasInfoList) {
		this.hasInfoList = hasInfoList;
	}
	public void setHasMediaList(int hasMediaList) {
		this.hasMediaList = hasMediaList;
	}
	public void setIndustry(int industry) {
		this.industry = industry;
	}
	public void setJobLoc(String jobLoc) {
		this.jobLoc = jobLoc;
	}
	public void setJobLocCity(int jobLocCity) {
		this.jobLocCity = jobLocCity;
	}
	public void setJobLocCounty(int jobLocCounty) {
		this.jobLocCounty = jobLocCounty;
	}
	public void setJobLocProv(int jobLocProv) {
		this.jobLocProv = jobLocProv;
	}
	public void setJobStatus(int jobStatus) {
		this.jobStatus = jobStatus;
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
	public void setMarriage(int marriage) {
		this.marriage = marriage;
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
	public void setResidence(String residence) {
		this.residence = residence;
	}
	public void setSalary(int salary) {
		this.salary = salary;
	}
	public void setUID(long uid) {
		this.uid = uid;
	}
	public void setVDuration(int vDuration) {
		this.vDuration = vDuration;
	}
	public void setVMime(String vMime) {
		this.vMime = vMime;
	}
	public void setVideoFID(String videoFID) {
		this.videoFID = videoFID;
	}
	
	public void setVideoPlayUrl(String videoPlayUrl) {
		this.videoPlayUrl = videoPlayUrl;
	}
	public void setViewCount(int viewCount) {
		this.viewCount = viewCount;
	}
}
