/*
 * Holds a talent's mobile, email and QQ as unchecked strings, each null until set.
 */
package com.beldelin.kkzhaoC.bean;

import java.io.Serializable;

/**
 * A talent's contact details (RJGetTalentContact reply).
 */
public class UserInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	private String mobile;
	private String email;
	/**
	 * Field qQ is exposed as getQQ and setQQ, so name-based mapping must use QQ.
	 */
	private String qQ;

	public String getMobile() {
		return mobile;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	public String getEmail() {
		return email;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public String getQQ() {
		return qQ;
	}
	public void setQQ(String qQ) {
		this.qQ = qQ;
	}
}
