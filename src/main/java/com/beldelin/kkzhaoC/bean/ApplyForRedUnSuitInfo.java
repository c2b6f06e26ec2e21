/*
 * Holds the same ten fields, with the same types, as ApplyForReDInfo behind plain setters and
 * getters. No value is checked or derived; ints and longs start at 0 and strings at null. A field
 * added to one class and not the other is dropped by a field-by-field copy between them.
 */
package com.beldelin.kkzhaoC.bean;

import java.io.Serializable;

public class ApplyForRedUnSuitInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	private long objUID;
	/**
	 * recmdTime is a long, like the two ids beside it; this class does not fix its unit, so
	 * whoever reads it must agree on the unit with whoever sets it.
	 */
	private long recmdTime;
    private long recmdUID;
    private int recmdID;
	private int recmdState;
	private String recmdName;
	private String objUName;
	private int dutyID;
	private String recmdDesc;
	private int recmdType;
	public int getDutyID() {
		return dutyID;
	}
	public long getObjUID() {
		return objUID;
	}
	public String getObjUName() {
		return objUName;
	}
	public String getRecmdDesc() {
		return recmdDesc;
	}
	public int getRecmdID() {
		return recmdID;
	}
	public String getRecmdName() {
		return recmdName;
	}
	public int getRecmdState() {
		return recmdState;
	}
	public long getRecmdTime() {
		return recmdTime;
	}
	public int getRecmdType() {
		return recmdType;
	}
	public long getRecmdUID() {
		return recmdUID;
	}
	public void setDutyID(int dutyID) {
		this.dutyID = dutyID;
	}
	public void setObjUID(long objUID) {
		this.objUID = objUID;
	}
	public void setObjUName(String objUName) {
		this.objUName = objUName;
	}
	public void setRecmdDesc(String recmdDesc) {
		this.recmdDesc = recmdDesc;
	}
	public void setRecmdID(int recmdID) {
		this.recmdID = recmdID;
	}
	public void setRecmdName(String recmdName) {
		this.recmdName = recmdName;
	}
	public void setRecmdState(int recmdState) {
		this.recmdState = recmdState;
	}
	public void setRecmdTime(long recmdTime) {
		this.recmdTime = recmdTime;
	}
	public void setRecmdType(int recmdType) {
		this.recmdType = recmdType;
	}
	public void setRecmdUID(long recmdUID) {
		this.recmdUID = recmdUID;
	}

}
