/*
 * Carries ten values of one record behind plain accessors with no checks: three longs, three ints,
 * two names, a description and a duty id. ApplyForRedUnSuitInfo declares exactly the same fields
 * with the same types, so one converts to the other by calling each matching getter and setter
 * pair.
 */
package com.beldelin.kkzhaoC.bean;

import java.io.Serializable;

public class ApplyForReDInfo implements Serializable {
		private static final long serialVersionUID = 1L;
		private long objUID;
		private long recmdTime;
	    private long recmdUID;
	    /**
	     * recmdID is an int while objUID, recmdUID and recmdTime are longs, so it cannot hold
	     * values past 2,147,483,647.
	     */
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
