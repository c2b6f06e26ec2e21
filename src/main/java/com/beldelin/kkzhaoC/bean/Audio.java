/*
 * Describes one file with a title, a file reference, a local path, a size, two times and codec
 * settings, all through plain accessors that store values unchanged. It declares no
 * serialVersionUID, so Java derives one from the class shape, and any added or removed field makes
 * earlier serialized copies unreadable.
 */
package com.beldelin.kkzhaoC.bean;

import java.io.Serializable;

public class Audio implements Serializable {
	private String  title ;
	private long duration ;
	private long fileSize;
	private String mime;
	private long cTime ;
	private long mTime ;
	private int codec ;
	private int codeRate ;
	private String fid ;
	private String localFile  ;
	/**
	 * delOnSucc and mediaType are plain ints with no meaning enforced here; any value, including
	 * the default 0, is stored as given.
	 */
	private int delOnSucc ;
	private int mediaType;
	public long getCTime() {
		return cTime;
	}
	public int getCodeRate() {
		return codeRate;
	}
	public int getCodec() {
		return codec;
	}
	public int getDelOnSucc() {
		return delOnSucc;
	}
	public long getDuration() {
		return duration;
	}
	public String getFID() {
		return fid;
	}
	public long getFileSize() {
		return fileSize;
	}
	public String getLocalFile() {
		return localFile;
	}
	public String getMIME() {
		return mime;
	}
	public long getMTime() {
		return mTime;
	}
	public int getMediaType() {
		return mediaType;
	}
	public String getTitle() {
		return title;
	}
	public void setCTime(long time) {
		cTime = time;
	}
	public void setCodeRate(int codeRate) {
		this.codeRate = codeRate;
	}
	public void setCodec(int codec) {
		this.codec = codec;
	}
	public void setDelOnSucc(int delOnSucc) {
		this.delOnSucc = delOnSucc;
	}
	public void setDuration(long duration) {
		this.duration = duration;
	}
	public void setFID(String fid) {
		this.fid = fid;
	}
	public void setFileSize(long fileSize) {
		this.fileSize = fileSize;
	}
	public void setLocalFile(String localFile) {
		this.localFile = localFile;
	}
	public void setMIME(String mime) {
		this.mime = mime;
	}
	public void setMTime(long time) {
		mTime = time;
	}
	public void setMediaType(int mediaType) {
		this.mediaType = mediaType;
	}
	public void setTitle(String title) {
		this.title = title;
	}

}
