/*
 * Carries one record of ids, a count and many text fields as plain mutable state, with one getter
 * and setter each and no checks. Strings read null and numbers 0 until set. No serialVersionUID is
 * declared, so any field change alters the computed version and older serialized copies stop
 * reading back.
 */
package com.beldelin.kkzhaoC.bean;

import java.io.Serializable;

public class UserProject implements Serializable {

	private long uid, corpid;
	/**
	 * The three ids and counts here are ints, while uid and corpid on the line above are longs.
	 * Values taken from a long source must fit in the int range.
	 */
	private int projID, prjhcount, appProjID;
	/**
	 * begindate and enddate are plain Strings with no format or ordering enforced, so comparing or
	 * sorting them works only as text comparison.
	 */
	private String projName, begindate, enddate, userDuty, corpname,  skill, softenv, hardenv, uname, devtool, userrole, projDesc;

	public int getAppProjID() {
		return appProjID;
	}

	public String getBegindate() {
		return begindate;
	}

	public long getCorpid() {
		return corpid;
	}

	public String getCorpname() {
		return corpname;
	}

	public String getDevtool() {
		return devtool;
	}

	public String getEnddate() {
		return enddate;
	}

	public String getHardenv() {
		return hardenv;
	}

	public int getPrjhcount() {
		return prjhcount;
	}

	public String getProjDesc() {
		return projDesc;
	}

	public int getProjID() {
		return projID;
	}

	public String getProjName() {
		return projName;
	}

	public String getSkill() {
		return skill;
	}

	public String getSoftenv() {
		return softenv;
	}

	/**
	 * These accessors are named getUid/setUid, so bean introspection sees property "uid". Classes
	 * using getUID expose it as "UID", and mapping by accessor name will not match the two.
	 */
	public long getUid() {
		return uid;
	}

	public String getUname() {
		return uname;
	}

	public String getUserDuty() {
		return userDuty;
	}

	public String getUserrole() {
		return userrole;
	}

	public void setAppProjID(int appProjID) {
		this.appProjID = appProjID;
	}

	public void setBegindate(String begindate) {
		this.begindate = begindate;
	}

	public void setCorpid(long corpid) {
		this.corpid = corpid;
	}

	public void setCorpname(String corpname) {
		this.corpname = corpname;
	}

	public void setDevtool(String devtool) {
		this.devtool = devtool;
	}

	public void setEnddate(String enddate) {
		this.enddate = enddate;
	}

	public void setHardenv(String hardenv) {
		this.hardenv = hardenv;
	}

	public void setPrjhcount(int prjhcount) {
		this.prjhcount = prjhcount;
	}

	public void setProjDesc(String projDesc) {
		this.projDesc = projDesc;
	}

	public void setProjID(int projID) {
		this.projID = projID;
	}

	public void setProjName(String projName) {
		this.projName = projName;
	}

	public void setSkill(String skill) {
		this.skill = skill;
	}

	public void setSoftenv(String softenv) {
		this.softenv = softenv;
	}

	public void setUid(long uid) {
		this.uid = uid;
	}

	public void setUname(String uname) {
		this.uname = uname;
	}

	public void setUserDuty(String userDuty) {
		this.userDuty = userDuty;
	}

	public void setUserrole(String userrole) {
		this.userrole = userrole;
	}
}
