/*
 * Holds three parallel sets of picture attributes: an unprefixed set, a "pc" set and an "mp" set.
 * Each set has its own times, size, width, height, file id and local file path. The sets are
 * independent: setting one leaves the others untouched, and nothing copies values between them.
 * Every field defaults to 0 or null. No serialVersionUID is declared, so any field change alters
 * the computed version.
 */
package com.beldelin.kkzhaoC.bean;

import java.io.Serializable;

public class Picture implements Serializable {
	/**
	 * All times and sizes in the three sets are long, so sizes beyond 2147483647 fit. PhotoAlbum,
	 * by contrast, stores its picture size as an int.
	 */
	private long mTime, cTime, fileSize, pcCTime, pcMTime,
			pcPicSize, mpCTime, mpMTime, mpPicSize;
	//分辨能力
	private int width, height, pcWidth, pcHeight,
			mpWidth, mpHeight;
	
	/**
	 * These two ints default to 0 and are never interpreted here. Their meaning rests entirely on
	 * the code that sets and reads them.
	 */
	private int		delOnSucc,mediaType;
	
	private String  title,mime,  fid, description,
			localFile, mpPicFID, mpLocalFile, pcPicFID, pcLocalFile;
    /**
     * picType is declared apart from the other ints but behaves the same way: it reads as 0 until
     * setPicType is called.
     */
    private int picType;
	public long getCTime() {
		return cTime;
	}

	public int getDelOnSucc() {
		return delOnSucc;
	}

	public String getDescription() {
		return description;
	}

	public String getFID() {
		return fid;
	}

	public long getFileSize() {
		return fileSize;
	}

	public int getHeight() {
		return height;
	}

	public String getLocalFile() {
		return localFile;
	}

	/**
	 * Bean introspection keeps an accessor name unchanged when its first two letters are upper
	 * case. The property therefore appears as "MIME", and the prefixed ones appear as, for
	 * example, "PCCTime" or "MPPicFID".
	 */
	public String getMIME() {
		return mime;
	}

	public long getMPCTime() {
		return mpCTime;
	}

	public int getMPHeight() {
		return mpHeight;
	}

	public String getMPLocalFile() {
		return mpLocalFile;
	}

	public long getMPMTime() {
		return mpMTime;
	}

	public String getMPPicFID() {
		return mpPicFID;
	}

	public long getMPPicSize() {
		return mpPicSize;
	}

	public int getMPWidth() {
		return mpWidth;
	}

	public long getMTime() {
		return mTime;
	}

	public int getMediaType() {
		return mediaType;
	}

	public long getPCCTime() {
		return pcCTime;
	}

	public int getPCHeight() {
		return pcHeight;
	}

	public String getPCLocalFile() {
		return pcLocalFile;
	}

	public long getPCMTime() {
		return pcMTime;
	}

	public String getPCPicFID() {
		return pcPicFID;
	}

	public long getPCPicSize() {
		return pcPicSize;
	}

	public int getPCWidth() {
		return pcWidth;
	}

	public int getPicType() {
		return picType;
	}

	public String getTitle() {
		return title;
	}

	public int getWidth() {
		return width;
	}

	/**
	 * Several setters assign without "this." and work only because the parameter name (time,
	 * height, localFile, picFID, picSize, width) differs from the field name. Renaming such a
	 * parameter to match its field would make the assignment write the parameter and leave the
	 * field unchanged.
	 */
	public void setCTime(long time) {
		cTime = time;
	}

	public void setDelOnSucc(int delOnSucc) {
		this.delOnSucc = delOnSucc;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setFID(String fid) {
		this.fid = fid;
	}

	public void setFileSize(long fileSize) {
		this.fileSize = fileSize;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public void setLocalFile(String localFile) {
		this.localFile = localFile;
	}

	public void setMIME(String mime) {
		this.mime = mime;
	}

	public void setMPCTime(long time) {
		mpCTime = time;
	}

	public void setMPHeight(int height) {
		mpHeight = height;
	}

	public void setMPLocalFile(String localFile) {
		mpLocalFile = localFile;
	}

	public void setMPMTime(long time) {
		mpMTime = time;
	}

	public void setMPPicFID(String picFID) {
		mpPicFID = picFID;
	}

	public void setMPPicSize(long picSize) {
		mpPicSize = picSize;
	}

	public void setMPWidth(int width) {
		mpWidth = width;
	}

	public void setMTime(long time) {
		mTime = time;
	}

	public void setMediaType(int mediaType) {
		this.mediaType = mediaType;
	}

	public void setPCCTime(long time) {
		pcCTime = time;
	}

	public void setPCHeight(int height) {
		pcHeight = height;
	}

	public void setPCLocalFile(String localFile) {
		pcLocalFile = localFile;
	}

	public void setPCMTime(long time) {
		pcMTime = time;
	}

	public void setPCPicFID(String picFID) {
		pcPicFID = picFID;
	}

	public void setPCPicSize(long picSize) {
		pcPicSize = picSize;
	}

	public void setPCWidth(int width) {
		pcWidth = width;
	}

	public void setPicType(int picType) {
		this.picType = picType;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setWidth(int width) {
		this.width = width;
	}
}
