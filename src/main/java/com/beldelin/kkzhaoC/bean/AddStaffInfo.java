/*
 * Carries four string fields for one staff entry through plain setters and getters with no checks,
 * so every field stays null until its setter runs, and callers may fill and read them in any
 * order.
 */
package com.beldelin.kkzhaoC.bean;

import java.io.Serializable;

public class AddStaffInfo  implements Serializable {
	private static final long serialVersionUID = 1L;
	private String account; 
    private String fullName;
    private String passwd;
    private String staffTitle;
    
    
	public String getAccount() {
		return account;
	}
	public String getFullName() {
		return fullName;
	}
	public String getPasswd() {
		return passwd;
	}
	public String getStaffTitle() {
		return staffTitle;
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
	public void setStaffTitle(String staffTitle) {
		this.staffTitle = staffTitle;
	}
    
    
}
