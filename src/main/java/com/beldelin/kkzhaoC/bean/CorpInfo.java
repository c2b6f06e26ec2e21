/*
 * Carries a company profile as one serializable bean. It holds names, contact details, map
 * coordinates, region and business codes, counters for fans, jobs, products and comments, and file
 * references and play URLs for audio, video, album and background image. Every field is private,
 * with a getter and setter that store and return the value unchanged. Nothing is derived,
 * validated or kept in step between fields, and a new instance holds 0, 0.0 or null everywhere.
 */
package com.beldelin.kkzhaoC.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime computes one from the class's members. Adding,
 * removing or retyping a field changes that value, and instances serialized before the change then
 * fail to load with InvalidClassException.
 */
public class CorpInfo implements Serializable {
	/**
	 * audioPlayUrl sits beside audioFID, audioNum and aDuration, but nothing links them; setting
	 * one leaves the others as they were.
	 */
	private String audioPlayUrl;

	public String getPostCode() {
		return postCode;
	}

	public void setPostCode(String postCode) {
		this.postCode = postCode;
	}

	public String getBizAddress() {
		return bizAddress;
	}

	public void setBizAddress(String bizAddress) {
		this.bizAddress = bizAddress;
	}

	/**
	 * faxNo and fax are separate fields, so setFaxNo does not change what getFax returns. The same
	 * holds for bizEmail and email, and for bizPhone and fixPhone. Readers must use the accessor
	 * of the field the data was written into.
	 */
	public String getFaxNo() {
		return faxNo;
	}

	public void setFaxNo(String faxNo) {
		this.faxNo = faxNo;
	}

	public String getBizPhone() {
		return bizPhone;
	}

	public void setBizPhone(String bizPhone) {
		this.bizPhone = bizPhone;
	}

	public String getBizEmail() {
		return bizEmail;
	}

	public void setBizEmail(String bizEmail) {
		this.bizEmail = bizEmail;
	}

	private String postCode;
	private String fixPhone;
	private String faxNo;
	private String bizEmail;
	private String bizAddress;
	private String bizPhone;
	/**
	 * longitude and latitude are primitive doubles defaulting to 0.0, so an unset position looks
	 * the same as the point 0,0. No range check holds them to ±180 and ±90.
	 */
	public double getLongitude() {
		return longitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	public double getLatitude() {
		return latitude;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	private double longitude;
	private double latitude;
	/**
	 * The field is aDuration but the accessors are spelled ADuration, and the same pattern holds
	 * for vDuration and ivCmtNum. A getter-based mapper exposes ADuration, VDuration and IVCmtNum,
	 * while a field-based one uses the field names.
	 */
	public long getADuration() {
		return aDuration;
	}
	public void setADuration(long duration) {
		aDuration = duration;
	}
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public String getAlbumFID() {
		return albumFID;
	}
	public void setAlbumFID(String albumFID) {
		this.albumFID = albumFID;
	}
	public int getAlbumNum() {
		return albumNum;
	}
	public void setAlbumNum(int albumNum) {
		this.albumNum = albumNum;
	}
	/**
	 * The counters mix widths. approveNum, eventNum, fansNum, ivCmtNum, jobNum and prodNum are
	 * long, while albumNum, audioNum, cmtNum, videoNum and viewNum are int. Adding 1 to an int
	 * counter at 2147483647 wraps to -2147483648.
	 */
	public long getApproveNum() {
		return approveNum;
	}
	public void setApproveNum(long approveNum) {
		this.approveNum = approveNum;
	}
	public String getAudioFID() {
		return audioFID;
	}
	public void setAudioFID(String audioFID) {
		this.audioFID = audioFID;
	}
	public int getAudioNum() {
		return audioNum;
	}
	public void setAudioNum(int audioNum) {
		this.audioNum = audioNum;
	}
	
	public int getBizClass() {
		return bizClass;
	}
	public void setBizClass(int bizClass) {
		this.bizClass = bizClass;
	}
	public int getBizIndustry() {
		return bizIndustry;
	}
	public void setBizIndustry(int bizIndustry) {
		this.bizIndustry = bizIndustry;
	}
	public int getBizType() {
		return bizType;
	}
	public void setBizType(int bizType) {
		this.bizType = bizType;
	}
	public String getBkImgFID() {
		return bkImgFID;
	}
	public void setBkImgFID(String bkImgFID) {
		this.bkImgFID = bkImgFID;
	}
	public long getBkImgID() {
		return bkImgID;
	}
	public void setBkImgID(long bkImgID) {
		this.bkImgID = bkImgID;
	}
	public int getBkImgType() {
		return bkImgType;
	}
	public void setBkImgType(int bkImgType) {
		this.bkImgType = bkImgType;
	}
	public String getBriefIntro() {
		return briefIntro;
	}
	public void setBriefIntro(String briefIntro) {
		this.briefIntro = briefIntro;
	}
	public int getCityID() {
		return cityID;
	}
	public void setCityID(int cityID) {
		this.cityID = cityID;
	}
	public int getCmtNum() {
		return cmtNum;
	}
	public void setCmtNum(int cmtNum) {
		this.cmtNum = cmtNum;
	}
	public String getCorpIntro() {
		return corpIntro;
	}
	public void setCorpIntro(String corpIntro) {
		this.corpIntro = corpIntro;
	}
	/**
	 * corpName, fullName and nickName are three independent strings. Setting one fills none of the
	 * others.
	 */
	public String getCorpName() {
		return corpName;
	}
	public void setCorpName(String corpName) {
		this.corpName = corpName;
	}
	/**
	 * corpURL, homeURL and webHome are likewise three separate strings with no fallback between
	 * them.
	 */
	public String getCorpURL() {
		return corpURL;
	}
	public void setCorpURL(String corpURL) {
		this.corpURL = corpURL;
	}
	public long getCorpid() {
		return corpid;
	}
	public void setCorpid(long corpid) {
		this.corpid = corpid;
	}
	public int getCountyID() {
		return countyID;
	}
	public void setCountyID(int countyID) {
		this.countyID = countyID;
	}
	public String getEmail() {
		return email;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public long getEventNum() {
		return eventNum;
	}
	public void setEventNum(long eventNum) {
		this.eventNum = eventNum;
	}
	public long getFansNum() {
		return fansNum;
	}
	public void setFansNum(long fansNum) {
		this.fansNum = fansNum;
	}
	public String getFax() {
		return fax;
	}
	public void setFax(String fax) {
		this.fax = fax;
	}
	public String getFixPhone() {
		return fixPhone;
	}
	public void setFixPhone(String fixPhone) {
		this.fixPhone = fixPhone;
	}
	/**
	 * followMe and followState are ints with no fixed set of allowed values here, so any int is
	 * stored.
	 */
	public int getFollowMe() {
		return followMe;
	}
	public void setFollowMe(int followMe) {
		this.followMe = followMe;
	}
	public int getFollowState() {
		return followState;
	}
	public void setFollowState(int followState) {
		this.followState = followState;
	}
	public String getFullName() {
		return fullName;
	}
	public void setFullName(String fullName) {
		this.fullName = fullName;
	}
	public int getHeadCount() {
		return headCount;
	}
	public void setHeadCount(int headCount) {
		this.headCount = headCount;
	}
	public String getHomeURL() {
		return homeURL;
	}
	public void setHomeURL(String homeURL) {
		this.homeURL = homeURL;
	}
	public long getIVCmtNum() {
		return ivCmtNum;
	}
	public void setIVCmtNum(long ivCmtNum) {
		this.ivCmtNum = ivCmtNum;
	}
	public long getJobNum() {
		return jobNum;
	}
	public void setJobNum(long jobNum) {
		this.jobNum = jobNum;
	}
	
	/**
	 * moreInfo and moreMedia are ints rather than booleans, so any value can be stored. What a
	 * nonzero value means is left to callers.
	 */
	public int getMoreInfo() {
		return moreInfo;
	}
	public void setMoreInfo(int moreInfo) {
		this.moreInfo = moreInfo;
	}
	public int getMoreMedia() {
		return moreMedia;
	}
	public void setMoreMedia(int moreMedia) {
		this.moreMedia = moreMedia;
	}
	public String getNickName() {
		return nickName;
	}
	public void setNickName(String nickName) {
		this.nickName = nickName;
	}
	public int getOnlineState() {
		return onlineState;
	}
	public void setOnlineState(int onlineState) {
		this.onlineState = onlineState;
	}
	public String getPortraitFID() {
		return portraitFID;
	}
	public void setPortraitFID(String portraitFID) {
		this.portraitFID = portraitFID;
	}
	public long getProdNum() {
		return prodNum;
	}
	public void setProdNum(long prodNum) {
		this.prodNum = prodNum;
	}
	public int getProvID() {
		return provID;
	}
	public void setProvID(int provID) {
		this.provID = provID;
	}
	/**
	 * regdate is kept as the raw string it was set with; no parsing or format check happens here.
	 */
	public String getRegdate() {
		return regdate;
	}
	public void setRegdate(String regdate) {
		this.regdate = regdate;
	}
	public long getVDuration() {
		return vDuration;
	}
	public void setVDuration(long duration) {
		vDuration = duration;
	}
	public String getVideoFID() {
		return videoFID;
	}
	public void setVideoFID(String videoFID) {
		this.videoFID = videoFID;
	}
	public int getVideoNum() {
		return videoNum;
	}
	public void setVideoNum(int videoNum) {
		this.videoNum = videoNum;
	}
	public String getVideoPlayUrl() {
		return videoPlayUrl;
	}
	public void setVideoPlayUrl(String videoPlayUrl) {
		this.videoPlayUrl = videoPlayUrl;
	}
	public int getViewNum() {
		return viewNum;
	}
	public void setViewNum(int viewNum) {
		this.viewNum = viewNum;
	}
	public String getWebHome() {
		return webHome;
	}
	public void setWebHome(String webHome) {
		this.webHome = webHome;
	}
	private long aDuration;
	private String address;
	private String albumFID;
	private int albumNum;
	private long approveNum;
	private String audioFID;
	private int audioNum;
	private int bizClass;
	private int headCount;
	private int provID;
	private int cityID;
	private int countyID;
	private String email;
	private String fax;
	private String corpIntro;
	private int moreMedia;
	private int moreInfo;
	private int bizIndustry;
	private String corpURL;
	private int cmtNum;
	private long corpid;
	private int viewNum;
	private int bizType;
	private String regdate;
	private int videoNum;
	private long vDuration;
	private String videoFID;
	private String videoPlayUrl;
	private int onlineState;
	private String nickName;
	private int followState;
	private int followMe;
	private String webHome;
	private long eventNum;
	private String fullName;
	private String homeURL;
	private long ivCmtNum;
	private long jobNum;
	private long fansNum;
	private long prodNum;
	private String corpName;
	private String portraitFID;
	private int bkImgType;
	private long bkImgID;
	private String bkImgFID;
	private String briefIntro;
	public String getAudioPlayUrl() {
		return audioPlayUrl;
	}
	public void setAudioPlayUrl(String audioPlayUrl) {
		this.audioPlayUrl = audioPlayUrl;
	}
}
