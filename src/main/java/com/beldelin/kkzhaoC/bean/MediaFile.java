/*
 * Describes one media item: a type code, an fid string, a MIME type, a name, a sync flag and a
 * json string, each stored and returned unchanged. With no declared serialVersionUID, changing its
 * members changes the identifier the JVM computes, and older serialized copies stop reading back.
 */
package com.beldelin.kkzhaoC.bean;

import java.io.Serializable;

public class MediaFile implements Serializable{
	private int mType;
	private String fid;
	private String mime;
	private String mediaName;
	private int syncFlag;
	private String json;

	public String getFID() {
		return fid;
	}

	public String getJson() {
		return json;
	}

	public String getMIME(){
		return mime;
	}
	
	public int getMType() {
		return mType;
	}

	public String getMediaName() {
		return mediaName;
	}

	public int getSyncFlag() {
		return syncFlag;
	}

	public void setFID(String f) {
		fid = f;
	}

	public void setJson(String json) {
		this.json = json;
	}
	
	public void setMIME(String mime){
		this.mime = mime;
	}
	
	public void setMType(int mT) {
		mType = mT;
	}

	public void setMediaName(String media) {
		mediaName = media;
	}

	public void setSyncFlag(int flag) {
		syncFlag = flag;
	}

	
}
