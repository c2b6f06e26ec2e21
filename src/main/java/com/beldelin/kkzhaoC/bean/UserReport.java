package com.beldelin.kkzhaoC.bean;

import java.io.Serializable;

/**
 * A user's report of a piece of content: the company and user it concerns, the content type,
 * the reason (1-10, 0 none), the reporter's text and the time in epoch seconds.
 */
public class UserReport implements Serializable {
	private static final long serialVersionUID = 1L;
	private long cid;
	private long uCid;
	private int objType;
	private String expBody;
	private long expTime;
	private int expReason;

	public long getCid() {
		return cid;
	}
	public void setCid(long cid) {
		this.cid = cid;
	}
	public long getUCid() {
		return uCid;
	}
	public void setUCid(long uCid) {
		this.uCid = uCid;
	}
	public int getObjType() {
		return objType;
	}
	public void setObjType(int objType) {
		this.objType = objType;
	}
	public String getExpBody() {
		return expBody;
	}
	public void setExpBody(String expBody) {
		this.expBody = expBody;
	}
	public long getExpTime() {
		return expTime;
	}
	public void setExpTime(long expTime) {
		this.expTime = expTime;
	}
	public int getExpReason() {
		return expReason;
	}
	public void setExpReason(int expReason) {
		this.expReason = expReason;
	}
}
