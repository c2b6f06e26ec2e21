/*
 * Holds an email address, title and body together with an int staffID and a long ucid as a
 * serializable bean. The setters store values without checks, and unset fields read null or 0.
 */
package com.beldelin.kkzhaoC.bean;

import java.io.Serializable;

public class EmailNotice implements Serializable {
	private String email;
	private String emailBody;
	private String emailTitle;
	public String getEmail() {
		return email;
	}
	public String getEmailBody() {
		return emailBody;
	}
	public String getEmailTitle() {
		return emailTitle;
	}
	public int getStaffID() {
		return staffID;
	}
	public long getUCID() {
		return ucid;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public void setEmailBody(String emailBody) {
		this.emailBody = emailBody;
	}
	public void setEmailTitle(String emailTitle) {
		this.emailTitle = emailTitle;
	}
	public void setStaffID(int staffID) {
		this.staffID = staffID;
	}
	public void setUCID(long ucid) {
		this.ucid = ucid;
	}
	private int staffID;
	private long ucid;
	
}
