/*
 * Holds one record as plain mutable state: every field starts at Java's default (0, false or null)
 * and changes only through its matching setter, with no checks and no derived values. A caller
 * fills it field by field, and readers get back exactly what was last set. It implements
 * Serializable without declaring serialVersionUID, so the runtime computes one from the class
 * shape. Adding, removing or retyping a field therefore makes streams written with the earlier
 * shape fail to read back.
 */
package com.beldelin.kkzhaoC.bean;

import java.io.Serializable;

public class MyComment implements Serializable {
	/**
	 * Seven long values share this declaration, and each getter/setter pair reads or writes
	 * exactly one of them. The pair getAVsize/setAVsize maps to avSize, so a bean tool deriving
	 * names from accessors sees a property called "AVsize".
	 */
	private long cid, cmtID, refCmtID, ucid, mTime, duration, avSize;
	private int anonym, dutyID, wordCount;
	private String nickName, portraitFID, cmtBody, natIP, avFID, dutyTitle,
			avMime;
	/**
	 * These flags are neither transient nor static, so a serialized copy carries their current
	 * values along with the data fields.
	 */
	private boolean isExpansion, isAudioPlaying;
	public String getAVFID() {
		return avFID;
	}

	public String getAVMime() {
		return avMime;
	}

	public long getAVsize() {
		return avSize;
	}

	public int getAnonym() {
		return anonym;
	}

	public long getCID() {
		return cid;
	}

	public String getCmtBody() {
		return cmtBody;
	}

	public long getCmtID() {
		return cmtID;
	}

	public long getDuration() {
		return duration;
	}

	public int getDutyID() {
		return dutyID;
	}

	public String getDutyTitle() {
		return dutyTitle;
	}

	/**
	 * Because the accessor is named getIsAudioPlaying rather than isAudioPlaying, JavaBeans-style
	 * introspection reports a property named "isAudioPlaying", not "audioPlaying". The same holds
	 * for getIsExpansion.
	 */
	public boolean getIsAudioPlaying() {
		return isAudioPlaying;
	}

	public boolean getIsExpansion() {
		return isExpansion;
	}

	public long getMTime() {
		return mTime;
	}

	public String getNatIP() {
		return natIP;
	}

	public String getNickName() {
		return nickName;
	}

	public String getPortraitFID() {
		return portraitFID;
	}

	public long getRefCmtID() {
		return refCmtID;
	}

	public long getUCID() {
		return ucid;
	}

	public int getWordCount() {
		return wordCount;
	}

	public void setAVFID(String avFID) {
		this.avFID = avFID;
	}

	public void setAVMime(String avMime) {
		this.avMime = avMime;
	}

	public void setAVsize(long avSize) {
		this.avSize = avSize;
	}

	public void setAnonym(int anonym) {
		this.anonym = anonym;
	}

	public void setCID(long cid) {
		this.cid = cid;
	}

	public void setCmtBody(String cmtBody) {
		this.cmtBody = cmtBody;
	}

	public void setCmtID(long cmtID) {
		this.cmtID = cmtID;
	}

	public void setDuration(long duration) {
		this.duration = duration;
	}

	public void setDutyID(int dutyID) {
		this.dutyID = dutyID;
	}

	public void setDutyTitle(String dutyTitle) {
		this.dutyTitle = dutyTitle;
	}

	public void setIsAudioPlaying(boolean isAudioPlaying) {
		this.isAudioPlaying = isAudioPlaying;
	}

	public void setIsExpansion(boolean isExpansion) {
		this.isExpansion = isExpansion;
	}

	public void setMTime(long mTime) {
		this.mTime = mTime;
	}

	public void setNatIP(String natIP) {
		this.natIP = natIP;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public void setPortraitFID(String portraitFID) {
		this.portraitFID = portraitFID;
	}

	public void setRefCmtID(long refCmtID) {
		this.refCmtID = refCmtID;
	}

	public void setUCID(long ucid) {
		this.ucid = ucid;
	}

	public void setWordCount(int wordCount) {
		this.wordCount = wordCount;
	}
}
