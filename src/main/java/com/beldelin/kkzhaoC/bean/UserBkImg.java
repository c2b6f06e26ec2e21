package com.beldelin.kkzhaoC.bean;

/**
 * A page background the server offers: its picture's file id, its id and name.
 */
public class UserBkImg {
	private String bkImgFID;
	private String bkImgID;
	private String bkImgName;

	public String getBkImgFID() {
		return bkImgFID;
	}
	public void setBkImgFID(String bkImgFID) {
		this.bkImgFID = bkImgFID;
	}
	public String getBkImgID() {
		return bkImgID;
	}
	public void setBkImgID(String bkImgID) {
		this.bkImgID = bkImgID;
	}
	public String getBkImgName() {
		return bkImgName;
	}
	public void setBkImgName(String bkImgName) {
		this.bkImgName = bkImgName;
	}
}
