/*
 * Holds one content item: its text, counts, flags, location, and any picture, audio, video or
 * binary attachments. Each attachment is described both by loose fields and by an attached object.
 * Expand, playing and loading flags sit next to the data. Every accessor reads or writes a single
 * field with no checks, so fields not yet set stay 0, false or null. The list and map accessors
 * pass the stored collections by reference.
 */
package com.beldelin.kkzhaoC.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public class InfoItem implements Serializable{
	private int termType;
	private long cid;
	private long mTime;
	private String title;
	/**
	 * Named abstractText because abstract is a reserved word. getAbstract and setAbstract expose
	 * it, so introspection sees the property abstract.
	 */
	private String abstractText;
	private String iconFID;
	private int infoType;
	private String ucName;
	private long appCid;
	private String infoBody;
	private String srcURL;
	private String shareURL;
	/**
	 * picNum is set on its own and is not derived from picList. A caller can set 3 while the list
	 * holds 2 entries or is null.
	 */
	private int picNum;
	/**
	 * The list is stored and returned as the same object, so adding to the result of getPicList
	 * changes this item's list.
	 */
	private ArrayList<String> picList;
	private String playURL;
	/**
	 * isExpand, isAudioPlaying, isVideoPlaying and videoLoading sit beside the data and are not
	 * transient, so their current values are serialized with it.
	 */
	private boolean isExpand;
	private long cmtNum;
	private int shareFlag;
	private long aprvNum;
	private int aprvFlag;
	private long cTime;
	private String portraitFID;
	private long ucid;
	private int fwFlag;
	private long srcCid;
	private boolean localFlag;
	private long wordCount;
	/**
	 * Audio, Video and BinaryFile references are serialized with the item. Each must implement
	 * Serializable, or writeObject fails with NotSerializableException.
	 */
	private Audio audio;
	private Video video;
	private String audioFID;
	private String audioPlayURL;
	private String videoFID;
	private String videoPic;
	/**
	 * Four separate mime fields are kept: aMime, vMime, mime and binMime. None is derived from
	 * another.
	 */
	private String aMime;
	private String vMime;
	private long audioSize;
	private long videoSize;
	private long aDuration;
	private boolean isAudioPlaying;
	private long vDuration;
	private boolean isVideoPlaying;
	private String nickName;
	/**
	 * The location and post coordinates are ints with no scale fixed here. Setters store any
	 * value, so 0 cannot be told apart from unset.
	 */
	private int longitude;
	private int latitude;
	private int altitude;
	private int postX;
	private int postY;
	/**
	 * LinkedHashMap keeps insertion order, so iterating getSelectPic yields entries in the order
	 * they were put. Like picList, the map is shared by reference.
	 */
	private LinkedHashMap<String, String> selectPic;
	private String viewURL;
	private String mime;
	/**
	 * The field videoLoading has the accessors getIsVideoLoading and setIsVideoLoading, so
	 * introspection names the property isVideoLoading, not videoLoading.
	 */
	private boolean videoLoading;
	private String binFileFID;
	private BinaryFile binaryFile;
	private String binMime;
	
	/**
	 * getADuration and getAMime give the properties ADuration and AMime, while the fields are
	 * named aDuration and aMime.
	 */
	public long getADuration() {
		return aDuration;
	}
	public String getAMime() {
		return aMime;
	}
	public String getAbstract() {
		return abstractText;
	}
	public int getAltitude() {
		return altitude;
	}
	public long getAppCid() {
		return appCid;
	}
	public int getAprvFlag() {
		return aprvFlag;
	}
	public long getAprvNum() {
		return aprvNum;
	}
	public Audio getAudio() {
		return audio;
	}
	public String getAudioFID() {
		return audioFID;
	}
	public String getAudioPlayURL() {
		return audioPlayURL;
	}
	public long getAudioSize() {
		return audioSize;
	}
	public String getBinFileFID() {
		return binFileFID;
	}
	public String getBinMime() {
		return binMime;
	}
	public BinaryFile getBinaryFile() {
		return binaryFile;
	}
	/**
	 * getCID, getCTime, getUCID and getUCName give the introspected properties CID, CTime, UCID
	 * and UCName, which differ from the field names.
	 */
	public long getCID() {
		return cid;
	}
	public long getCTime() {
		return cTime;
	}
	public long getCmtNum() {
		return cmtNum;
	}
	public int getFwFlag() {
		return fwFlag;
	}
	public String getIconFID() {
		return iconFID;
	}
	public String getInfoBody() {
		return infoBody;
	}
	public int getInfoType() {
		return infoType;
	}
	/**
	 * The boolean getters here use the get prefix, so bean introspection sees properties such as
	 * isAudioPlaying rather than audioPlaying.
	 */
	public boolean getIsAudioPlaying() {
		return isAudioPlaying;
	}
	public boolean getIsExpand() {
		return isExpand;
	}
	public boolean getIsVideoLoading() {
		return videoLoading;
	}
	public boolean getIsVideoPlaying() {
		return isVideoPlaying;
	}
	public int getLatitude() {
		return latitude;
	}
	public boolean getLocalFlag() {
		return localFlag;
	}
	public int getLongitude() {
		return longitude;
	}
	/**
	 * getMIME and setMIME map to the field mime. Introspection keeps the name MIME because its
	 * first two letters are upper case.
	 */
	public String getMIME() {
		return mime;
	}
	public long getMTime() {
		return mTime;
	}
	public String getNickName() {
		return nickName;
	}
	public ArrayList<String> getPicList() {
		return picList;
	}
	public int getPicNum() {
		return picNum;
	}
	public String getPlayURL() {
		return playURL;
	}
	public String getPortraitFID() {
		return portraitFID;
	}
	public int getPostX() {
		return postX;
	}
	public int getPostY() {
		return postY;
	}
	public LinkedHashMap<String, String> getSelectPic() {
		return selectPic;
	}
	public int getShareFlag() {
		return shareFlag;
	}
	public String getShareURL() {
		return shareURL;
	}
	public long getSrcCid() {
		return srcCid;
	}
	public String getSrcURL() {
		return srcURL;
	}
	public int getTermType() {
		return termType;
	}
	public String getTitle() {
		return title;
	}
	public long getUCID() {
		return ucid;
	}
	public String getUCName() {
		return ucName;
	}
	/**
	 * getVDuration and getVMime likewise expose VDuration and VMime for the fields vDuration and
	 * vMime.
	 */
	public long getVDuration() {
		return vDuration;
	}
	public String getVMime() {
		return vMime;
	}
	public Video getVideo() {
		return video;
	}
	public String getVideoFID() {
		return videoFID;
	}
	public String getVideoPic() {
		return videoPic;
	}
	public long getVideoSize() {
		return videoSize;
	}
	public String getViewURL() {
		return viewURL;
	}
	public long getWordCount() {
		return wordCount;
	}
	public void setADuration(long aDuration) {
		this.aDuration = aDuration;
	}
	public void setAMime(String aMime) {
		this.aMime = aMime;
	}
	public void setAbstract(String abstractText) {
		this.abstractText = abstractText;
	}
	public void setAltitude(int altitude) {
		this.altitude = altitude;
	}
	public void setAppCid(long appCid) {
		this.appCid = appCid;
	}
	public void setAprvFlag(int aprvFlag) {
		this.aprvFlag = aprvFlag;
	}
	public void setAprvNum(long aprvNum) {
		this.aprvNum = aprvNum;
	}
	public void setAudio(Audio audio) {
		this.audio = audio;
	}
	public void setAudioFID(String audioFID) {
		this.audioFID = audioFID;
	}
	public void setAudioPlayURL(String audioPlayURL) {
		this.audioPlayURL = audioPlayURL;
	}
	public void setAudioSize(long audioSize) {
		this.audioSize = audioSize;
	}
	public void setBinFileFID(String binFileFID) {
		this.binFileFID = binFileFID;
	}
	public void setBinMime(String binMime) {
		this.binMime = binMime;
	}
	public void setBinaryFile(BinaryFile binaryFile) {
		this.binaryFile = binaryFile;
	}
	public void setCID(long cid) {
		this.cid = cid;
	}
	public void setCTime(long cTime) {
		this.cTime = cTime;
	}
	public void setCmtNum(long cmtNum) {
		this.cmtNum = cmtNum;
	}
	public void setFwFlag(int fwFlag) {
		this.fwFlag = fwFlag;
	}
	public void setIconFID(String iconFID) {
		this.iconFID = iconFID;
	}
	public void setInfoBody(String infoBody) {
		this.infoBody = infoBody;
	}
	public void setInfoType(int infoType) {
		this.infoType = infoType;
	}
	public void setIsAudioPlaying(boolean isAudioPlaying) {
		this.isAudioPlaying = isAudioPlaying;
	}
	public void setIsExpand(boolean isExpand) {
		this.isExpand = isExpand;
	}
	public void setIsVideoLoading(boolean videoLoading) {
		this.videoLoading = videoLoading;
	}
	public void setIsVideoPlaying(boolean isVideoPlaying) {
		this.isVideoPlaying = isVideoPlaying;
	}
	public void setLatitude(int latitude) {
		this.latitude = latitude;
	}
	public void setLocalFlag(boolean localFlag) {
		this.localFlag = localFlag;
	}
	public void setLongitude(int longitude) {
		this.longitude = longitude;
	}
	public void setMIME(String mime) {
		this.mime = mime;
	}
	public void setMTime(long mTime) {
		this.mTime = mTime;
	}
	public void setNickName(String nickName) {
		this.nickName = nickName;
	}
	/**
	 * Stores the caller's list itself, so later changes the caller makes to it show up in this
	 * item.
	 */
	public void setPicList(ArrayList<String> picList) {
		this.picList = picList;
	}
	public void setPicNum(int picNum) {
		this.picNum = picNum;
	}
	public void setPlayURL(String playURL) {
		this.playURL = playURL;
	}
	public void setPortraitFID(String portraitFID) {
		this.portraitFID = portraitFID;
	}
	public void setPostX(int postX) {
		this.postX = postX;
	}
	public void setPostY(int postY) {
		this.postY = postY;
	}
	/**
	 * Keeps the given map object, so its order and any later changes carry over.
	 */
	public void setSelectPic(LinkedHashMap<String, String> selectPic) {
		this.selectPic = selectPic;
	}
	public void setShareFlag(int shareFlag) {
		this.shareFlag = shareFlag;
	}
	public void setShareURL(String shareURL) {
		this.shareURL = shareURL;
	}
	public void setSrcCid(long srcCid) {
		this.srcCid = srcCid;
	}
	public void setSrcURL(String srcURL) {
		this.srcURL = srcURL;
	}
	public void setTermType(int termType) {
		this.termType = termType;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setUCID(long ucid) {
		this.ucid = ucid;
	}
	public void setUCName(String ucName) {
		this.ucName = ucName;
	}
	public void setVDuration(long vDuration) {
		this.vDuration = vDuration;
	}
	public void setVMime(String vMime) {
		this.vMime = vMime;
	}
	public void setVideo(Video video) {
		this.video = video;
	}
	public void setVideoFID(String videoFID) {
		this.videoFID = videoFID;
	}
	public void setVideoPic(String videoPic) {
		this.videoPic = videoPic;
	}
	public void setVideoSize(long videoSize) {
		this.videoSize = videoSize;
	}
	public void setViewURL(String viewURL) {
		this.viewURL = viewURL;
	}
	public void setWordCount(long wordCount) {
		this.wordCount = wordCount;
	}
}
