/*
 * Serializable holder of a user name, password, company id, staff name and staff id. Each
 * constructor fills a longer leading run of those fields, and any field it skips stays null or 0
 * until a setter changes it.
 */
package com.beldelin.kkzhaoC.login;

import java.io.Serializable;

public class User implements Serializable {

	/**
	 * Fixed at 1 so serialized instances stay readable after recompiling, as long as the fields
	 * remain compatible.
	 */
	private static final long serialVersionUID = 1L;
	
	private String userName;
	private String passWord;
	private long corpid;
	private String staffName;
	private int staffId;
	
	public User(){}
	   
	public User(String userName, String passWord){
    	this.userName = userName;
    	this.passWord = passWord;
    }
    
    public User(String userName, String passWord, long corpid){
    	this.userName = userName;
    	this.passWord = passWord;
    	this.corpid = corpid;
    }

    public User(String userName, String passWord, long corpid, String staffname){
    	this.userName = userName;
    	this.passWord = passWord;
    	this.corpid = corpid;
    	this.staffName = staffname;
    }
    
    public User(String userName, String passWord, long corpid, String staffname, int staffId){
    	this.userName = userName;
    	this.passWord = passWord;
    	this.corpid = corpid;
    	this.staffName = staffname;
    	this.staffId = staffId;
    }

	public long getCorpid() {
		return corpid;
	}

	public String getPassWord() {
		return passWord;
	}

	public int getStaffId() {
		return staffId;
	}

	public String getStaffName() {
		return staffName;
	}

	public String getUserName() {
		return userName;
	}

	public void setCorpid(long corpid) {
		this.corpid = corpid;
	}

	public void setPassWord(String passWord) {
		this.passWord = passWord;
	}

	public void setStaffId(int staffId) {
		this.staffId = staffId;
	}

	public void setStaffName(String staffName) {
		this.staffName = staffName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}
}
