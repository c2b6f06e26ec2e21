/*
 * Holds one interaction entry as a serializable bean. It carries the entry's ID, time, type and
 * body text, plus a ucid, nickname, portrait FID and term type. Values are stored as given.
 */
package com.beldelin.kkzhaoC.bean;

import java.io.Serializable;

public class DynamicListInfo implements Serializable, Comparable<DynamicListInfo> {
	private static final long serialVersionUID = 1L;
	public String getInteractBody() {
		return interactBody;
	}
	public void setInteractBody(String interactBody) {
		this.interactBody = interactBody;
	}
	public long getInteractID() {
		return interactID;
	}
	public void setInteractID(long interactID) {
		this.interactID = interactID;
	}
	public long getInteractTime() {
		return interactTime;
	}
	public void setInteractTime(long interactTime) {
		this.interactTime = interactTime;
	}
	public int getInteractType() {
		return interactType;
	}
	public void setInteractType(int interactType) {
		this.interactType = interactType;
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
	public int getTermType() {
		return termType;
	}
	public void setTermType(int termType) {
		this.termType = termType;
	}
	public long getUCID() {
		return ucid;
	}
	public void setUCID(long ucid) {
		this.ucid = ucid;
	}
	private String interactBody;
	private long interactID;
	private long interactTime;
	private int interactType;
	private String nickName;
	private String portraitFID;
	private int termType;
	private long ucid;
	/**
	 * compareTo returns 0 for every pair, so any two entries compare equal. A stable sort such as
	 * Collections.sort leaves a list in its input order, and a TreeSet or TreeMap keyed on these
	 * objects holds at most one entry.
	 */
	@Override
	public int compareTo(DynamicListInfo other) {
		return 0;
	}
	
}
