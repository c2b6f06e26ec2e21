/*
 * Plain serializable bean for one comment, with a getter and setter per field and no other logic.
 * No serialVersionUID is declared, so Java computes one from the class shape. Any added or changed
 * member then makes earlier serialized instances unreadable.
 */
package com.beldelin.kkzhaoC.bean;

import java.io.Serializable;

/**
 * A comment on a company or a person (UCCmtList rows; also what WriteCommentActivity hands back
 * as "UserCmt"). Anonym 1 hides the writer; the last three fields are local list state.
 */
public class UserComment implements Serializable {
	/**
	 * cmtID is the server id; localCmtID is a separate field, and nothing here links the two.
	 */
	private long cmtID;
	private long ucid;
	private long cmtUCID;
	private String nickName;
	private String portraitFID;
	private String cmtBody;
	private long mTime;
	private int anonym;
	private String audioFID;
	/**
	 * aDuration and duration are separate fields. The audio (audioFID) and the AV file (avFID,
	 * avMime, avSize) each carry their own data.
	 */
	private long aDuration;
	private String avFID;
	private String avMime;
	private long avSize;
	private long duration;
	private int dutyID;
	private String dutyTitle;
	private long refCmtID;
	private long localCmtID;
	private long wordCount;
	private String natIP;
	private int termType;
	private String localFile;
	/**
	 * Both booleans start false, so a newly built or deserialized comment is neither expanded nor
	 * playing.
	 */
	private boolean isExpansion;
	private boolean isAudioPlaying;

	public long getCmtID() {
		return cmtID;
	}
	public void setCmtID(long cmtID) {
		this.cmtID = cmtID;
	}
	/**
	 * The accessors getUCID and setUCID over field ucid give the bean property UCID, not ucid.
	 */
	public long getUCID() {
		return ucid;
	}
	public void setUCID(long ucid) {
		this.ucid = ucid;
	}
	public long getCmtUCID() {
		return cmtUCID;
	}
	public void setCmtUCID(long cmtUCID) {
		this.cmtUCID = cmtUCID;
	}
	public String getNickName() {
		return nickName;
	}
	public void setNickName(String nickName) {
		this.nickName = nickName;
	}
	public String getPortraitFID() {
		return portraitFID;
	}
	public void setPortraitFID(String portraitFID) {
		this.portraitFID = portraitFID;
	}
	public String getCmtBody() {
		return cmtBody;
	}
	public void setCmtBody(String cmtBody) {
		this.cmtBody = cmtBody;
	}
	/**
	 * Named getMTime over field mTime, so the bean property is MTime.
	 */
	public long getMTime() {
		return mTime;
	}
	public void setMTime(long mTime) {
		this.mTime = mTime;
	}
	public int getAnonym() {
		return anonym;
	}
	public void setAnonym(int anonym) {
		this.anonym = anonym;
	}
	public String getAudioFID() {
		return audioFID;
	}
	public void setAudioFID(String audioFID) {
		this.audioFID = audioFID;
	}
	/**
	 * Names such as getADuration and getAVFID keep the capitals in bean property names, giving
	 * ADuration and AVFID.
	 */
	public long getADuration() {
		return aDuration;
	}
	public void setADuration(long aDuration) {
		this.aDuration = aDuration;
	}
	public String getAVFID() {
		return avFID;
	}
	public void setAVFID(String avFID) {
		this.avFID = avFID;
	}
	public String getAVMime() {
		return avMime;
	}
	public void setAVMime(String avMime) {
		this.avMime = avMime;
	}
	public long getAVSize() {
		return avSize;
	}
	public void setAVSize(long avSize) {
		this.avSize = avSize;
	}
	public long getDuration() {
		return duration;
	}
	public void setDuration(long duration) {
		this.duration = duration;
	}
	public int getDutyID() {
		return dutyID;
	}
	public void setDutyID(int dutyID) {
		this.dutyID = dutyID;
	}
	public String getDutyTitle() {
		return dutyTitle;
	}
	public void setDutyTitle(String dutyTitle) {
		this.dutyTitle = dutyTitle;
	}
	public long getRefCmtID() {
		return refCmtID;
	}
	public void setRefCmtID(long refCmtID) {
		this.refCmtID = refCmtID;
	}
	public long getLocalCmtID() {
		return localCmtID;
	}
	public void setLocalCmtID(long localCmtID) {
		this.localCmtID = localCmtID;
	}
	public long getWordCount() {
		return wordCount;
	}
	public void setWordCount(long wordCount) {
		this.wordCount = wordCount;
	}
	public String getNatIP() {
		return natIP;
	}
	public void setNatIP(String natIP) {
		this.natIP = natIP;
	}
	public int getTermType() {
		return termType;
	}
	public void setTermType(int termType) {
		this.termType = termType;
	}
	public String getLocalFile() {
		return localFile;
	}
	public void setLocalFile(String localFile) {
		this.localFile = localFile;
	}
	/**
	 * Boolean getters named getIsExpansion and getIsAudioPlaying give bean properties isExpansion
	 * and isAudioPlaying, not expansion.
	 */
	public boolean getIsExpansion() {
		return isExpansion;
	}
	public void setIsExpansion(boolean isExpansion) {
		this.isExpansion = isExpansion;
	}
	public boolean getIsAudioPlaying() {
		return isAudioPlaying;
	}
	public void setIsAudioPlaying(boolean isAudioPlaying) {
		this.isAudioPlaying = isAudioPlaying;
	}
}
