/*
 * Holds one information item as a mutable, serializable bean: identifiers and times, author
 * display fields, text content, pictures, location, audio, video and binary attachments, counters
 * and flags, plus a few booleans for view state. Every method is a plain getter or setter that
 * reads or writes one field without checks, so null references, empty strings and negative numbers
 * are kept as given. Object fields such as the picture list, the selected-picture map and the
 * media objects are held by reference, not copied. Related fields are never synchronised: callers
 * must keep picNum, the attachment objects and their separate FID, size and MIME fields consistent
 * themselves.
 */
package com.beldelin.kkzhaoC.bean;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * No serialVersionUID is declared, so the serialization runtime derives one from the class
 * structure. Adding, removing or changing members changes that value, and instances serialized
 * before the change will not read back.
 */
public class InfoItem1 implements Serializable {
	private long cid;
	private long mTime;
	private long cTime;
	private long ucid;
	private String ucName;
	private String nickName;
	private String portraitFID;
	private long appCid;
	private String iconFID;
	private long mimeID;
	private int infoType;
	/**
	 * This is view state, not content. Like every boolean here, it starts false until its setter
	 * is called.
	 */
	private boolean isExpand; //用来记录是否被展开
	//文本信息内容
	private String title;
	private String abstractText;//摘要
	private long wordCount;//长信息字数

	/**
	 * Null until setPicList is called. The list the caller passes in is stored itself, so later
	 * changes to it show through getPicList.
	 */
	private List<Picture> picList;
	/**
	 * Set independently of picList. It is never compared with or derived from the list's size, so
	 * the two can differ.
	 */
	private int picNum;

	private int latitude;	//纬度信息
	private int longitude;	//经度信息
	private int altitude;	//高度信息
	private String playURL;
	private String audioPlayURL;

	private Video video;
	private Audio audio;
	private BinaryFile binaryFile;

	private String infoBody;
	private String srcURL;
	private long cmtNum;
	private long aprvNum;
	private int aprvFlag;
	private int fwFlag;
	//标记视频是否处于加载状态
	private boolean isVideoLoading;
	private boolean isVideoPlaying;
	private boolean isAudioPlaying;
	private String viewURL;
	private long vDuration;
	private String audioFID;
	private String videoFID;
	private String videoPic;
	private long audioSize;
	private long videoSize;
	private String aMime;
	private String vMime;
	/**
	 * The LinkedHashMap type keeps insertion order, so iterating over the map returns the entries
	 * in the order they were added.
	 */
	private LinkedHashMap<String, String> selectPic;
	private long aDuration;

	private int shareFlag;
	private String binFileFID;
	private String binMime;
	private String mime;

	/**
	 * The "A" and "V" prefixes belong to the accessor names. A JavaBeans introspector keeps a
	 * leading pair of capitals, so it reports getters such as getCID and getMIME as the properties
	 * CID and MIME.
	 */
	public long getADuration() {
		return aDuration;
	}

	public String getAMime() {
		return aMime;
	}

	/**
	 * The accessor pair is named for "abstract", not for the field. Bean-property tools therefore
	 * see a property called abstract that is backed by abstractText.
	 */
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
	 * The getter keeps the get prefix with Is in its name, so introspection reports the property
	 * isAudioPlaying. It pairs with setIsAudioPlaying; getIsExpand, getIsVideoLoading and
	 * getIsVideoPlaying follow the same pattern.
	 */
	public boolean getIsAudioPlaying() {
		return isAudioPlaying;
	}

	public boolean getIsExpand() {
		return isExpand;
	}

	public boolean getIsVideoLoading() {
		return isVideoLoading;
	}

	public boolean getIsVideoPlaying() {
		return isVideoPlaying;
	}

	public int getLatitude() {
		return latitude;
	}

	public int getLongitude() {
		return longitude;
	}

	public String getMIME() {
		return mime;
	}

	public long getMTime() {
		return mTime;
	}

	public long getMimeID() {
		return mimeID;
	}

	public String getNickName() {
		return nickName;
	}

	/**
	 * Returns the stored list itself, not a copy. Adding to or removing from it changes this item,
	 * and picNum is not updated when that happens.
	 */
	public List<Picture> getPicList() {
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

	/**
	 * Returns the live map, so edits made through it change this item directly.
	 */
	public LinkedHashMap<String, String> getSelectPic() {
		return selectPic;
	}

	public int getShareFlag() {
		return shareFlag;
	}

	public String getSrcURL() {
		return srcURL;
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

	/**
	 * The argument is always stored in aMime. vMime changes only through setVMime.
	 */
	public void setAMime(String vMime) {
		this.aMime = vMime;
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

	/**
	 * Sets only the Audio object. audioFID, audioSize, aMime and aDuration keep their own values
	 * until their own setters are called.
	 */
	public void setAudio(Audio audio) {
		this.audio = audio;
	}

	public void setAudioFID( String audioFID ) {
		this.audioFID = audioFID;
	}

	public void setAudioPlayURL(String aUrl) {
		this.audioPlayURL = aUrl;
	}

	public void setAudioSize(long fileSize) {
		this.audioSize = fileSize;
	}

	public void setBinFileFID(String binFileFID ){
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

	public void setFwFlag( int fwFlag  ) {
		this.fwFlag = fwFlag;
	}

	public void setIconFID( String iconFID) {
		this.iconFID = iconFID;
	}

	public void setInfoBody( String infoBody ) {
		this.infoBody = infoBody;
	}

	public void setInfoType( int infoType) {
		this.infoType = infoType;
	}

	public void setIsAudioPlaying(boolean isAudioPlay) {
		this.isAudioPlaying = isAudioPlay;
	}

	public void setIsExpand( boolean isExpand ) {
		this.isExpand = isExpand;
	}

	public void setIsVideoLoading(boolean isVideoLoading){
		this.isVideoLoading = isVideoLoading;
	}

	public void setIsVideoPlaying(boolean isVideoPlay) {
		this.isVideoPlaying = isVideoPlay;
	}

	public void setLatitude(int latitude) {
		this.latitude = latitude;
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

	public void setMimeID( long mimeID) {
		this.mimeID = mimeID;
	}

	public void setNickName( String nickName ) {
		this.nickName = nickName;
	}

	/**
	 * Stores the caller's list reference, which may be null. picNum stays as it was.
	 */
	public void setPicList(List<Picture> picList) {
		this.picList = picList;
	}

	public void setPicNum(int picNum) {
		this.picNum = picNum;
	}

	public void setPlayURL(String url) {
		this.playURL = url;
	}

	public void setPortraitFID(String fid) {
		this.portraitFID = fid;
	}

	public void setSelectPic(LinkedHashMap<String, String> selectPic) {
		this.selectPic = selectPic;
	}

	public void setShareFlag(int shareFlag) {
		this.shareFlag = shareFlag;
	}

	public void setSrcURL(String srcURL) {
		this.srcURL = srcURL;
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

	public void setVDuration( long vDur) {
		this.vDuration = vDur;
	}

	public void setVMime(String vmime) {
		this.vMime = vmime;
	}

	/**
	 * Sets only the Video object. videoFID, videoSize, vMime and vDuration are separate fields and
	 * are not touched.
	 */
	public void setVideo(Video video) {
		this.video = video;
	}

	public void setVideoFID( String videoFID) {
		this.videoFID = videoFID;
	}

	public void setVideoPic(String vPicStr) {
		this.videoPic = vPicStr;
	}

	public void setVideoSize(long fileSize) {
		this.videoSize = fileSize;
	}

	public void setViewURL( String viewURL) {
		this.viewURL = viewURL;
	}

	public void setWordCount(long wordCount) {
		this.wordCount = wordCount;
	}




}
