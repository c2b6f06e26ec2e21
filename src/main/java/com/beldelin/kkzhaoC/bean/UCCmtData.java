/*
 * Serializable record of one comment: several ids (cmtUCID, ucid, localCmtID, refCmtID), an
 * anonymity flag, body text and word count, a time stamp, a duty, and audio or video data held
 * both as a single file set and as a list. Accessors store and return fields as is, with no checks
 * and no link between related fields.
 */
package com.beldelin.kkzhaoC.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class UCCmtData implements Serializable{
	
	private long      cmtUCID;
	private long      ucid;
	/**
	 * An int, while the other comment ids here are long, so it cannot hold values above
	 * Integer.MAX_VALUE.
	 */
	private  int      localCmtID;
	private long      refCmtID;
	private int       anonym;
	private String    cmtBody;
	/**
	 * This class sets no unit; getMTime and setMTime expose the field to bean introspection as
	 * property MTime.
	 */
	private long      mTime;
	private int       wordCount;
	/**
	 * Held as an int here, unlike the long dutyID in TalenInfo, so passing that value in needs a
	 * narrowing cast.
	 */
	private int       dutyID;
	private long      duration;
	/**
	 * Stored apart from fileList; nothing here keeps it equal to the list's size.
	 */
	private int       fileNum;
	private String    avFID;
	private String    avMime;
	private long      avSize;
	private long      avDuration;
	/**
	 * getFileList returns the stored ArrayList itself, so a caller that modifies it changes this
	 * bean's list.
	 */
	private ArrayList<Audio> fileList;
	private String    dutyTitle;
	
	
	
	public long getAVDuration() {
		return avDuration;
	}
	public String getAVFID() {
		return avFID;
	}
	public String getAVMime() {
		return avMime;
	}
	public long getAVSize() {
		return avSize;
	}
	public int getAnonym() {
		return anonym;
	}
	public String getCmtBody() {
		return cmtBody;
	}
	public long getCmtUCID() {
		return cmtUCID;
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
	public ArrayList<Audio> getFileList() {
		return fileList;
	}
	public int getFileNum() {
		return fileNum;
	}
	public int getLocalCmtID() {
		return localCmtID;
	}
	public long getMTime() {
		return mTime;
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
	public void setAVDuration(long avDuration) {
		this.avDuration = avDuration;
	}
	public void setAVFID(String avFID) {
		this.avFID = avFID;
	}
	public void setAVMime(String avMime) {
		this.avMime = avMime;
	}
	public void setAVSize(long avSize) {
		this.avSize = avSize;
	}
	public void setAnonym(int anonym) {
		this.anonym = anonym;
	}
	public void setCmtBody(String cmtBody) {
		this.cmtBody = cmtBody;
	}
	public void setCmtUCID(long cmtUCID) {
		this.cmtUCID = cmtUCID;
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
	public void setFileList(ArrayList<Audio> fileList) {
		this.fileList = fileList;
	}
	public void setFileNum(int fileNum) {
		this.fileNum = fileNum;
	}
	public void setLocalCmtID(int localCmtID) {
		this.localCmtID = localCmtID;
	}
	public void setMTime(long mTime) {
		this.mTime = mTime;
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
