/*
 * Holds one comment on an item: its body text, an optional voice attachment described by MIME,
 * FID, size and duration, author display fields and an anonymity value. It also carries a playing
 * flag for the view. The accessors read and write fields directly, with no checks and no links
 * between the audio fields.
 */
package com.beldelin.kkzhaoC.bean;

import java.io.Serializable;

public class Infocmt implements Serializable {
	private long cid;
	private long cmtID;
	/**
	 * Kept apart from cmtID. Neither value is derived from the other, and each has its own setter.
	 */
	private long localCmtID;
	private long mTime;
	private long mimeID;//媒体MIME
	private long ucid;
	private String nickName;	//昵称
	private String portraitFID;//头像
	private String cmtBody;	//跟帖内容
	/**
	 * An int, not a boolean. Any value is stored; the meaning of each value is not defined here.
	 */
	private int anonym;		//匿名
	private String aMime;	//音频文件MIME
	private String audioFID;	//语音文件
	private long audioSize;	//语音大小
	private long aDuration;	// 音频时长
	private boolean isAudioPlaying; //判断是否在播放
	public long getADuration() {
		return aDuration;
	}
	public String getAMime() {
		return aMime;
	}
	public int getAnonym() {
		return anonym;
	}
	public String getAudioFID() {
		return audioFID;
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
	public long getCmtID() {
		return cmtID;
	}
	public long getLocalCmtID() {
		return localCmtID;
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
	public String getPortraitFID() {
		return portraitFID;
	}
	public long getUCID() {
		return ucid;
	}
	/**
	 * Because the getter uses the boolean is prefix, introspection names the property
	 * isAudioPlaying. That matches setIsAudioPlaying, so the two accessors form one read-write
	 * property.
	 */
	public boolean isIsAudioPlaying() {
		return isAudioPlaying;
	}
	public void setADuration(long aDuration) {
		this.aDuration = aDuration;
	}
	public void setAMime(String aMime) {
		this.aMime = aMime;
	}
	public void setAnonym(int anonym) {
		this.anonym = anonym;
	}
	public void setAudioFID(String audioFID) {
		this.audioFID = audioFID;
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
	public void setCmtID(long cmtID) {
		this.cmtID = cmtID;
	}
	public void setIsAudioPlaying(boolean isAudioPlaying) {
		this.isAudioPlaying = isAudioPlaying;
	}
	/**
	 * The argument is stored in localCmtID only. cmtID is left unchanged even though the parameter
	 * is named cmtID.
	 */
	public void setLocalCmtID(long cmtID) {
		this.localCmtID = cmtID;
	}
	public void setMTime(long mTime) {
		this.mTime = mTime;
	}
	public void setMimeID(long mimeID) {
		this.mimeID = mimeID;
	}
	public void setNickName(String nickName) {
		this.nickName = nickName;
	}
	public void setPortraitFID(String portraitFID) {
		this.portraitFID = portraitFID;
	}
	public void setUCID(long ucid) {
		this.ucid = ucid;
	}

}
