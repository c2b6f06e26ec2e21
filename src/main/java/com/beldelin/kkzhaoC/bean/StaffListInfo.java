/*
 * Serializable record for one staff-list entry that adds a numeric id, login account, password and
 * role to the name and title pair; every accessor is a plain store or return with no checks.
 */
package com.beldelin.kkzhaoC.bean;

import java.io.Serializable;

/***********************************************************
 * 招聘方员工Bean
 ***********************************************************/
public class StaffListInfo implements Serializable{
	private static final long serialVersionUID = 1L;
	
	private int       staffID;
	private String    fullName;
	private String    staffTitle;
	private String    account;
	/**
	 * Kept as given: setPasswd stores the string and getPasswd returns it unchanged, with no
	 * encoding done here.
	 */
	private String    passwd;
	/**
	 * An int with no range check; an unset value reads as 0.
	 */
	private int       accRole;
	
	public int getAccRole() {
		return accRole;
	}
	public String getAccount() {
		return account;
	}
	public String getFullName() {
		return fullName;
	}
	public String getPasswd() {
		return passwd;
	}
	public int getStaffID() {
		return staffID;
	}
	public String getStaffTitle() {
		return staffTitle;
	}
	public void setAccRole(int accRole) {
		this.accRole = accRole;
	}
	public void setAccount(String account) {
		this.account = account;
	}
	public void setFullName(String fullName) {
		this.fullName = fullName;
	}
	public void setPasswd(String passwd) {
		this.passwd = passwd;
	}
	public void setStaffID(int staffID) {
		this.staffID = staffID;
	}
	public void setStaffTitle(String staffTitle) {
		this.staffTitle = staffTitle;
	}
	
	
}
