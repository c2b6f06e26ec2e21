/*
 * Wraps one sync entry: a sequence number, a BigInteger sync number, an index, the owner's
 * UserInfo, an InfoItem with the content, a Timestamp, and two file ids.
 */
package com.beldelin.kkzhaoC.bean;

import java.io.Serializable;
import java.math.BigInteger;
import java.sql.Timestamp;

public class InfoFile implements Serializable{
	private int seqno;
	/**
	 * BigInteger is immutable, so passing the reference through getSyncno and setSyncno lets no
	 * caller change this value.
	 */
	private BigInteger syncno;
	private int cindex;
	private UserInfo userInfo;
	private String iconFID;
	private InfoItem infoItem;
	/**
	 * Timestamp is mutable and getCtime returns the stored object itself. A caller that calls
	 * setTime on the result changes this bean too.
	 */
	private Timestamp ctime;
	private String fid;
	
	public int getCindex() {
		return cindex;
	}
	public Timestamp getCtime() {
		return ctime;
	}
	public String getFid() {
		return fid;
	}
	public String getIconFID() {
		return iconFID;
	}
	public InfoItem getInfoItem() {
		return infoItem;
	}
	public int getSeqno() {
		return seqno;
	}
	public BigInteger getSyncno() {
		return syncno;
	}
	public UserInfo getUserInfo() {
		return userInfo;
	}
	public void setCindex(int cindex) {
		this.cindex = cindex;
	}
	public void setCtime(Timestamp ctime) {
		this.ctime = ctime;
	}
	public void setFid(String fid) {
		this.fid = fid;
	}
	public void setIconFID(String iconFID) {
		this.iconFID = iconFID;
	}
	public void setInfoItem(InfoItem infoItem) {
		this.infoItem = infoItem;
	}
	public void setSeqno(int seqno) {
		this.seqno = seqno;
	}
	public void setSyncno(BigInteger syncno) {
		this.syncno = syncno;
	}
	public void setUserInfo(UserInfo userInfo) {
		this.userInfo = userInfo;
	}	
}
