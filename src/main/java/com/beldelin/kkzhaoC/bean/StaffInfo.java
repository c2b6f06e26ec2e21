/*
 * Serializable holder for a staff member's full name and title; the accessors store and return
 * values unchanged, with no checks, and both fields stay null until set.
 */
package com.beldelin.kkzhaoC.bean;

import java.io.Serializable;

/***********************************************************
 * 招聘方员工Bean
 ***********************************************************/
public class StaffInfo implements Serializable{
	private static final long serialVersionUID = 1L;
	
	
	private String    fullName;
	private String    staffTitle;

	public String getFullName() {
		return fullName;
	}
	public String getStaffTitle() {
		return staffTitle;
	}
	public void setFullName(String fullName) {
		this.fullName = fullName;
	}
	public void setStaffTitle(String staffTitle) {
		this.staffTitle = staffTitle;
	}
}
