/*
 * Holds one comment with its text, word count, anonymity marker and audio details. The audio
 * details appear both as loose fields and as an Audio object, and no accessor keeps the two in
 * step.
 */
package com.beldelin.kkzhaoC.bean;

import java.io.Serializable;

public class InfoCmtData implements Serializable{
	private long cid;
	private int localCmtID;
	private long mTime;
	private String cmtBody;
	private int dutyID;
	private int wordCount;
	private int anonym;
	private String audioFid;
	private String aMime;
	private long audioSize;
	private long aDuration;
	/**
	 * Serializing this object also serializes the referenced Audio. That object must implement
	 * Serializable, or writeObject throws NotSerializableException.
	 */
	private Audio audio;
	
	public long getADuration() {
		return aDuration;
	}
	public String getAMime() {
		return aMime;
	}
	public int getAnonym() {
		return anonym;
	}
	public Audio getAudio() {
		return audio;
	}
	public String getAudioFid() {
		return audioFid;
	}
	public long getAudioSize() {
		return audioSize;
	}
	public long getCID() {
		return cid;
	}
	public String getCmtBody() {
		return cmtBody;
	}
	public int getDutyID() {
		return dutyID;
	}
	public int getLocalCmtID() {
		return localCmtID;
	}
	public long getMTime() {
		return mTime;
	}
	public int getWordCount() {
		return wordCount;
	}
	/**
	 * The parameter is named duration, so the field is assigned without this. Renaming the
	 * parameter to aDuration would make the line assign the parameter to itself.
	 */
	public void setADuration(long duration) {
		aDuration = duration;
	}
	public void setAMime(String mime) {
		aMime = mime;
	}
	public void setAnonym(int anonym) {
		this.anonym = anonym;
	}
	public void setAudio(Audio audio) {
		this.audio = audio;
	}
	public void setAudioFid(String audioFid) {
		this.audioFid = audioFid;
	}
	public void setAudioSize(long audioSize) {
		this.audioSize = audioSize;
	}
	public void setCID(long cid) {
		this.cid = cid;
	}
	public void setCmtBody(String cmtBody) {
		this.cmtBody = cmtBody;
	}
	public void setDutyID(int dutyID) {
		this.dutyID = dutyID;
	}
	public void setLocalCmtID(int localCmtID) {
		this.localCmtID = localCmtID;
	}
	public void setMTime(long time) {
		mTime = time;
	}
	public void setWordCount(int wordCount) {
		this.wordCount = wordCount;
	}
	
}
