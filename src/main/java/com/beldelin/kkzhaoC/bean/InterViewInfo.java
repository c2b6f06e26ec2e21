/*
 * Holds one interview record as a serializable bean: its ID, time and description, the position's
 * ID and title, and the other party's ID, name, picture reference, contact details and background
 * values. It also holds an attached file's FID, MIME ID and size. Every accessor only reads or
 * writes its field, with no validation.
 */
package com.beldelin.kkzhaoC.bean;

import java.io.Serializable;

public class InterViewInfo implements Serializable {

	/**
	 * Fixing the identifier at 1 keeps it stable when fields change, so older serialized copies
	 * still read back. Changing this number makes them unreadable.
	 */
	private static final long serialVersionUID = 1L;
	private long iViewID; //面试记录ID
	private long iViewTime; //面试时间
	private String  iViewDesc;
	/**
	 * dutyID and objUID are ints while iViewID and the times are longs. Values from callers must
	 * fit these widths.
	 */
	private int dutyID; // 职位ID
	private String  dutyTitle; // 职位
	private int objUID; // 对方UserID
	private String objUName; //对方Username
	private String  portraitFid;
	private String objPhone; //对方联系电话
	private String  objEmail; //对方email
	private String objJobTitle; // 对方工作职位
	/**
	 * An int code with no values defined here. The same applies to gender and jobYear.
	 */
	private int dipLoma; // 对方学历
	private int gender;
	private long  birthDate;// 出生日期
	private int jobYear;
	private String  aVMime; //av文件Mime类型
	private String cVFID;
	private int cVMimeID;
	/**
	 * An int, so the largest size it can hold is 2147483647.
	 */
	private int cVSize;

	public String getAVMime() {
		return aVMime;
	}
	public long getBirthDate() {
		return birthDate;
	}
	public String getCVFID() {
		return cVFID;
	}
	public int getCVMimeID() {
		return cVMimeID;
	}
	public int getCVSize() {
		return cVSize;
	}
	/**
	 * Bean introspection reports this property as dipLoma, spelled the same way as the accessor
	 * and field.
	 */
	public int getDipLoma() {
		return dipLoma;
	}
	public int getDutyID() {
		return dutyID;
	}
	public String getDutyTitle() {
		return dutyTitle;
	}
	public int getGender() {
		return gender;
	}
	public String getIViewDesc() {
		return iViewDesc;
	}
	public long getIViewID() {
		return iViewID;
	}
	public long getIViewTime() {
		return iViewTime;
	}
	public int getJobYear() {
		return jobYear;
	}
	public String getObjEmail() {
		return objEmail;
	}
	public String getObjJobTitle() {
		return objJobTitle;
	}
	public String getObjPhone() {
		return objPhone;
	}
	public int getObjUID() {
		return objUID;
	}
	public String getObjUName() {
		return objUName;
	}
	/**
	 * The lower-case "Fid" spelling makes the bean property portraitFid, unlike the FID-style
	 * names in the other beans.
	 */
	public String getPortraitFid() {
		return portraitFid;
	}
	public void setAVMime( String aVMime) {
		this.aVMime = aVMime;
	}
	public void setBirthDate( long birthDate) {
		this.birthDate = birthDate;
	}
	public void setCVFID( String cVFID) {
		this.cVFID = cVFID;
	}
	public void setCVMimeID( int cVMimeID) {
		this.cVMimeID = cVMimeID;
	}
	public void setCVSize( int cVSize) {
		this.cVSize = cVSize;
	}
	public void setDipLoma( int dipLoma) {
		this.dipLoma = dipLoma;
	}
	public void setDutyID( int dutyID) {
		this.dutyID = dutyID;
	}
	public void setDutyTitle( String dutyTitle) {
		this.dutyTitle = dutyTitle;
	}
	public void setGender( int gender) {
		this.gender = gender;
	}
	public void setIViewDesc( String iViewDesc) {
		this.iViewDesc = iViewDesc;
	}
	public void setIViewID( long iViewID) {
		this.iViewID = iViewID;
	}
	public void setIViewTime( long iViewTime) {
		this.iViewTime = iViewTime;
	}
	public void setJobYear( int jobYear) {
		this.jobYear = jobYear;
	}
	public void setObjEmail( String objEmail) {
		this.objEmail = objEmail;
	}
	public void setObjJobTitle( String objJobTitle) {
		this.objJobTitle = objJobTitle;
	}
	public void setObjPhone( String objPhone) {
		this.objPhone = objPhone;
	}
	public void setObjUID( int objUID) {
		this.objUID = objUID;
	}
	public void setObjUName( String objUName) {
		this.objUName = objUName;
	}
	public void setPortraitFid( String portraitFid) {
		this.portraitFid = portraitFid;
	}

}
